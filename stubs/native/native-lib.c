/*
 * Stand-in for native-lib, the app's own C++ library behind
 * com.lannotor.xylophone.basemodule.utils.AlgorithmToJava. The real audio analysis is not part
 * of this tree: AnInit does nothing and audioData reports nothing found (an array of zeros, at
 * least two long since callers read [0] = start found and [1] = end found).
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_com_lannotor_xylophone_basemodule_utils_AlgorithmToJava_AnInit(JNIEnv *env, jobject self)
{
    (void) env;
    (void) self;
}

JNIEXPORT jintArray JNICALL
Java_com_lannotor_xylophone_basemodule_utils_AlgorithmToJava_audioData(JNIEnv *env, jobject self,
                                                                      jdoubleArray frame, jint tactId, jint length)
{
    (void) self;
    (void) frame;
    (void) tactId;
    jsize size = length < 2 ? 2 : length;
    /* A new Java int array is zero-filled. */
    return (*env)->NewIntArray(env, size);
}
