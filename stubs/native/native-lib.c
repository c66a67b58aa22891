/*
 * Stand-in for native-lib, the app's own C++ library behind
 * com.lannotor.xylophone.basemodule.utils.AlgorithmToJava. The real audio analysis is not part
 * of this tree; in its place a plain level detector over the frames the play-along screen feeds
 * (256 samples in [-1, 1] at 16 kHz): a frame whose RMS level rises above LEVEL while nothing is
 * playing marks a start ([0] = 1); after a start, QUIET_FRAMES quiet frames in a row mark its end
 * ([1] = 1). The result is at least two long, as callers read [0] and [1]. AnInit forgets any start.
 */
#include <jni.h>

#define LEVEL 0.05
#define QUIET_FRAMES 16 /* about a quarter of a second */

static int playing;
static int quiet;

JNIEXPORT void JNICALL
Java_com_lannotor_xylophone_basemodule_utils_AlgorithmToJava_AnInit(JNIEnv *env, jobject self)
{
    (void) env;
    (void) self;
    playing = 0;
    quiet = 0;
}

JNIEXPORT jintArray JNICALL
Java_com_lannotor_xylophone_basemodule_utils_AlgorithmToJava_audioData(JNIEnv *env, jobject self,
                                                                      jdoubleArray frame, jint tactId, jint length)
{
    (void) self;
    (void) tactId;
    jsize size = length < 2 ? 2 : length;
    jint found[2] = {0, 0};
    jsize n = (*env)->GetArrayLength(env, frame);
    jdouble *samples = (*env)->GetDoubleArrayElements(env, frame, NULL);
    double sum = 0;
    for (jsize i = 0; i < n; i++) {
        sum += samples[i] * samples[i];
    }
    (*env)->ReleaseDoubleArrayElements(env, frame, samples, JNI_ABORT);
    int loud = n > 0 && sum / n > LEVEL * LEVEL; /* RMS above LEVEL */
    if (loud) {
        quiet = 0;
        if (!playing) {
            playing = 1;
            found[0] = 1;
        }
    } else if (playing && ++quiet >= QUIET_FRAMES) {
        playing = 0;
        quiet = 0;
        found[1] = 1;
    }
    /* A new Java int array is zero-filled. */
    jintArray result = (*env)->NewIntArray(env, size);
    (*env)->SetIntArrayRegion(env, result, 0, 2, found);
    return result;
}
