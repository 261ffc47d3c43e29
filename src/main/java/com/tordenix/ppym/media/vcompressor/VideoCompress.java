/*
 * Runs a decode and re-encode pipeline on a background thread. An extractor feeds compressed video
 * samples to a decoder whose output surface is the encoder's input surface. Encoder output goes
 * into an MP4 muxer, followed by the source's audio samples. compressVideoLow owns the thread and
 * posts every callback to the main looper. Transcoder.run does the work and returns false or
 * throws on failure, and a single finally block releases codecs, surface, muxer and extractors
 * whatever the outcome.
 */
package com.tordenix.ppym.media.vcompressor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Re-encodes a video to a lower bit rate with the platform codecs. The video track is decoded
 * straight onto the encoder's input surface and written again as H.264 (same frame size); the audio
 * track is copied as it is. The work runs on its own thread; the listener is called on the main thread:
 * onStart, onProgress (0..100), then onSuccess or onFail (the partial output is deleted).
 */
public class VideoCompress {

    private static final String TAG = "VideoCompress";
    private static final String OUTPUT_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Each dequeue waits at most 10 ms, so the loop keeps cycling between decoder input, decoder
     * output and encoder output.
     */
    private static final int TIMEOUT_US = 10000;
    /** low quality: bits per pixel per frame */
    private static final float LOW_BITS_PER_PIXEL = 0.06f;
    private static final int LOW_FRAME_RATE = 25;
    /**
     * Seconds between key frames.
     */
    private static final int I_FRAME_INTERVAL = 2;

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * Returns the started thread. Every callback is posted to the main looper from the worker, so
     * they arrive in order: onStart, the progress values, then one result.
     */
    public static Thread compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            main.post(() -> {
                if (listener != null) {
                    listener.onStart();
                }
            });
            boolean success;
            try {
                // Each progress value is posted as its own message.
                success = new Transcoder(srcPath, destPath, percent -> main.post(() -> {
                    if (listener != null) {
                        listener.onProgress(percent);
                    }
                })).run();
            } catch (Throwable e) {
                Log.e(TAG, "compress failed: " + srcPath, e);
                success = false;
            }
            if (!success) {
                // Removes any partial MP4 left by a failed or thrown run.
                new File(destPath).delete();
            }
            // Copied into a final local so that the lambda can capture it.
            final boolean result = success;
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (result) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        }, "video-compress");
        thread.start();
        return thread;
    }

    private interface ProgressCallback {
        void onProgress(float percent);
    }

    private static final class Transcoder {
        private final String srcPath;
        private final String destPath;
        private final ProgressCallback progress;

        Transcoder(String srcPath, String destPath, ProgressCallback progress) {
            this.srcPath = srcPath;
            this.destPath = destPath;
            this.progress = progress;
        }

        boolean run() throws Exception {
            // A missing source returns false before any codec is made.
            if (TextUtils.isEmpty(srcPath) || !new File(srcPath).exists()) {
                return false;
            }
            int rotation = 0;
            long durationUs = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(srcPath);
                String r = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Rotation is passed to the muxer as a hint rather than applied to the pixels, so
                // width and height stay as decoded. A malformed number throws, which
                // compressVideoLow turns into onFail.
                rotation = r == null ? 0 : Integer.parseInt(r);
                // Duration is given in ms as text and turned into µs to match the sample
                // timestamps; 0 means unknown and turns progress off.
                durationUs = d == null ? 0 : Long.parseLong(d) * 1000;
            } finally {
                retriever.release();
            }

            MediaExtractor videoExtractor = new MediaExtractor();
            // A second extractor on the same file lets audio be read after the video loop without
            // rewinding the video one.
            MediaExtractor audioExtractor = new MediaExtractor();
            MediaCodec decoder = null;
            MediaCodec encoder = null;
            Surface inputSurface = null;
            MediaMuxer muxer = null;
            boolean muxerStarted = false;
            try {
                videoExtractor.setDataSource(srcPath);
                int videoTrack = selectTrack(videoExtractor, "video/");
                if (videoTrack < 0) {
                    return false;
                }
                videoExtractor.selectTrack(videoTrack);
                MediaFormat inputFormat = videoExtractor.getTrackFormat(videoTrack);
                int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
                int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
                // Falls back to the track's own duration when the metadata had none.
                if (durationUs <= 0 && inputFormat.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = inputFormat.getLong(MediaFormat.KEY_DURATION);
                }

                audioExtractor.setDataSource(srcPath);
                int audioTrack = selectTrack(audioExtractor, "audio/");
                MediaFormat audioFormat = null;
                if (audioTrack >= 0) {
                    audioExtractor.selectTrack(audioTrack);
                    audioFormat = audioExtractor.getTrackFormat(audioTrack);
                }

                // For example, 1280x720 x 25 x 0.06 = 1,382,400 bit/s. A 4,000,000 bit/s source
                // would cap it at 2,000,000, so 1,382,400 stays.
                int bitRate = (int) (width * height * LOW_FRAME_RATE * LOW_BITS_PER_PIXEL);
                if (inputFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
                    bitRate = Math.min(bitRate, inputFormat.getInteger(MediaFormat.KEY_BIT_RATE) / 2);
                }
                MediaFormat outputFormat = MediaFormat.createVideoFormat(OUTPUT_MIME, width, height);
                outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                // A floor of 200 kbit/s keeps small or low-rate sources from getting an unusable
                // rate.
                outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, Math.max(bitRate, 200_000));
                outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, LOW_FRAME_RATE);
                outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);

                encoder = MediaCodec.createEncoderByType(OUTPUT_MIME);
                encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                // createInputSurface has to come after configure and before start.
                inputSurface = encoder.createInputSurface();
                encoder.start();

                decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
                // The decoder renders straight onto the encoder's surface, so frames never pass
                // through app memory and the output size equals the decoded size.
                decoder.configure(inputFormat, inputSurface, null, 0);
                decoder.start();

                muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // Must be set before muxer.start(), which happens at the encoder's format change.
                muxer.setOrientationHint(rotation);

                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                boolean inputDone = false;
                boolean decoderDone = false;
                boolean encoderDone = false;
                int muxerVideoTrack = -1;
                int muxerAudioTrack = -1;
                int lastPercent = -1;

                while (!encoderDone) {
                    if (!inputDone) {
                        // One sample per pass; a negative index only means that no input buffer
                        // freed up within the timeout.
                        int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                        if (inIndex >= 0) {
                            ByteBuffer buffer = decoder.getInputBuffer(inIndex);
                            int size = videoExtractor.readSampleData(buffer, 0);
                            if (size < 0) {
                                // End of input is an empty buffer carrying the EOS flag.
                                decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                // Sample times pass through unchanged, so output timestamps follow
                                // the source.
                                decoder.queueInputBuffer(inIndex, 0, size, videoExtractor.getSampleTime(), 0);
                                videoExtractor.advance();
                            }
                        }
                    }

                    if (!decoderDone) {
                        int outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                        if (outIndex >= 0) {
                            // Empty buffers are released without rendering, since they hold no
                            // frame.
                            boolean render = info.size > 0;
                            // rendering hands the frame to the encoder's input surface
                            decoder.releaseOutputBuffer(outIndex, render);
                            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                // Surface input has no buffer to flag, so end of stream is
                                // signalled on the encoder directly.
                                encoder.signalEndOfInputStream();
                                decoderDone = true;
                            }
                        }
                    }

                    // Drained on every pass, even before decoding ends, so the encoder does not
                    // stall on full output buffers.
                    int encIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    // Comes once, before the first encoded sample. Every track must be added
                    // before start, which is why the audio track is added here even though audio
                    // is written only at the end.
                    if (encIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        muxerVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                        if (audioFormat != null) {
                            muxerAudioTrack = muxer.addTrack(audioFormat);
                        }
                        muxer.start();
                        muxerStarted = true;
                    } else if (encIndex >= 0) {
                        ByteBuffer encoded = encoder.getOutputBuffer(encIndex);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            // the codec config went to the muxer with the output format
                            info.size = 0;
                        }
                        // Samples that arrive before the muxer has started are dropped, because
                        // writeSampleData needs a started muxer.
                        if (info.size > 0 && muxerStarted && encoded != null) {
                            encoded.position(info.offset);
                            encoded.limit(info.offset + info.size);
                            muxer.writeSampleData(muxerVideoTrack, encoded, info);
                            if (durationUs > 0) {
                                // For example, a sample at 30,000,000 µs of a 60,000,000 µs video
                                // gives 50. The cap of 99 keeps 100 for after the audio copy.
                                int percent = (int) Math.min(99, info.presentationTimeUs * 100 / durationUs);
                                // Only changes are posted, so the main thread gets at most about
                                // one message per percent.
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    progress.onProgress(percent);
                                }
                            }
                        }
                        encoder.releaseOutputBuffer(encIndex, false);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encoderDone = true;
                        }
                    }
                }

                // No format change means that no video was produced.
                if (!muxerStarted) {
                    return false;
                }
                if (muxerAudioTrack >= 0) {
                    // Audio samples are written only after the whole video track, into the track
                    // added at the format change.
                    copyAudio(audioExtractor, muxer, muxerAudioTrack, audioFormat);
                }
                progress.onProgress(100);
                return true;
            } finally {
                if (decoder != null) {
                    try {
                        // stop may throw when the codec failed or was never started; the error is
                        // ignored so that release still runs.
                        decoder.stop();
                    } catch (Exception ignored) {
                    }
                    decoder.release();
                }
                if (encoder != null) {
                    try {
                        encoder.stop();
                    } catch (Exception ignored) {
                    }
                    encoder.release();
                }
                if (inputSurface != null) {
                    inputSurface.release();
                }
                if (muxer != null) {
                    try {
                        // stop is only valid after start, hence the flag.
                        if (muxerStarted) {
                            muxer.stop();
                        }
                    } catch (Exception ignored) {
                    }
                    muxer.release();
                }
                videoExtractor.release();
                audioExtractor.release();
            }
        }

        private static void copyAudio(MediaExtractor extractor, MediaMuxer muxer, int track, MediaFormat format) {
            int maxSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(maxSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = extractor.getSampleTime();
                // The extractor's sync flag is turned into the key-frame flag that the muxer
                // reads.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(track, buffer, info);
                extractor.advance();
            }
        }

        private static int selectTrack(MediaExtractor extractor, String mimePrefix) {
            // Returns the first track whose MIME starts with the prefix, such as video/avc for
            // "video/", or -1 when there is none.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith(mimePrefix)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
