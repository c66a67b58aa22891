// Stand-in for the audio recorder library (com.zlw.main.recorderlib): only the members this app calls.
package com.zlw.main.recorderlib;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Records the microphone with AudioRecord (mono) on its own thread: each block goes to the data
 * listener and into a file in the record folder (WAV or raw PCM); stop() finishes the file and
 * hands it to the result listener. Without the permission or a microphone nothing is recorded.
 */
public class RecordManager {

    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();
    /** Samples handed to the data listener at a time. */
    private static final int BLOCK_SAMPLES = 256;

    private RecordConfig config = new RecordConfig();
    private RecordDataListener dataListener;
    private RecordResultListener resultListener;
    private volatile boolean recording;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordConfig(RecordConfig config) {
        this.config = config;
    }

    public void changeRecordDir(String dir) {
        config.setRecordDir(dir);
    }

    public void setRecordDataListener(RecordDataListener listener) {
        this.dataListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Unlike the library, whose recording runs in a service that needs the context given to its
     * init call, this stub's start needs no init and records on a plain thread of its own.
     */
    public synchronized void start() {
        if (recording) {
            return;
        }
        recording = true;
        final RecordConfig settings = config;
        new Thread(new Runnable() {
            @Override
            public void run() {
                record(settings);
            }
        }, "RecordManager").start();
    }

    public synchronized void stop() {
        recording = false;
    }

    @SuppressLint("MissingPermission")
    private void record(RecordConfig settings) {
        int rate = settings.getSampleRate();
        int bufferSize = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, settings.getEncodingConfig());
        AudioRecord audioRecord = null;
        File file = null;
        OutputStream out = null;
        long written = 0;
        try {
            if (bufferSize <= 0) {
                throw new IllegalStateException("unsupported settings: " + rate + " Hz");
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO,
                    settings.getEncodingConfig(), bufferSize * 2);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("the microphone cannot be opened");
            }
            file = newFile(settings);
            if (file != null) {
                out = new FileOutputStream(file);
                // Only WAV gets a header here; any other format is written as raw PCM samples
                // under that format's extension, whereas the library encodes MP3 itself.
                if (settings.getFormat() == RecordConfig.RecordFormat.WAV) {
                    out.write(new byte[44]); // header, filled in at the end
                }
            }
            audioRecord.startRecording();
            // Blocks of BLOCK_SAMPLES samples: one analysis frame each, as the play-along screen reads them.
            byte[] buffer = new byte[BLOCK_SAMPLES * (settings.getEncodingConfig() == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2)];
            long startedAt = System.nanoTime();
            int bytesPerSecond = rate * (settings.getEncodingConfig() == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2);
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n > 0) {
                    if (out != null) {
                        out.write(buffer, 0, n);
                    }
                    written += n;
                    RecordDataListener listener = dataListener;
                    if (listener != null) {
                        listener.onData(Arrays.copyOf(buffer, n));
                    }
                }
                // Never run ahead of real time (read() may return at once when no device blocks).
                long ahead = written * 1000L / bytesPerSecond - (System.nanoTime() - startedAt) / 1000000L;
                if (ahead > 0 || n <= 0) {
                    Thread.sleep(Math.max(ahead, 10));
                }
            }
            audioRecord.stop();
        } catch (Exception e) {
            Log.w(TAG, "recording stopped: " + e.getMessage(), e);
            recording = false;
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (file != null) {
            if (settings.getFormat() == RecordConfig.RecordFormat.WAV) {
                writeWavHeader(file, written, settings);
            }
            final File result = file;
            final RecordResultListener listener = resultListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result);
                    }
                });
            }
        }
    }

    private static File newFile(RecordConfig settings) {
        if (settings.getRecordDir() == null) {
            return null;
        }
        File dir = new File(settings.getRecordDir());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir + ": recording without a file");
            return null;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(dir, name + settings.getFormat().getExtension());
    }

    /** The 44-byte RIFF/WAVE header of a mono PCM file holding dataLength bytes. */
    private static void writeWavHeader(File file, long dataLength, RecordConfig settings) {
        int bits = settings.getEncodingConfig() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        int rate = settings.getSampleRate();
        int byteRate = rate * bits / 8;
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(0);
            raf.writeBytes("RIFF");
            raf.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
            raf.writeBytes("WAVEfmt ");
            raf.writeInt(Integer.reverseBytes(16));
            raf.writeShort(Short.reverseBytes((short) 1));      // PCM
            raf.writeShort(Short.reverseBytes((short) 1));      // mono
            raf.writeInt(Integer.reverseBytes(rate));
            raf.writeInt(Integer.reverseBytes(byteRate));
            raf.writeShort(Short.reverseBytes((short) (bits / 8)));
            raf.writeShort(Short.reverseBytes((short) bits));
            raf.writeBytes("data");
            raf.writeInt(Integer.reverseBytes((int) dataLength));
        } catch (IOException e) {
            Log.w(TAG, "cannot finish " + file, e);
        }
    }
}
