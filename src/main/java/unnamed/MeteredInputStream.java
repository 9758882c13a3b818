/*
 * Wraps an InputStream and records response metrics as data is consumed. Each read or skip adds to
 * a running byte count and pushes it to the metric builder. The first read or skip sets the start
 * time if none was known. Reaching the end of the stream, or closing, sets the completion time and
 * builds the metric. Every delegated call that throws IOException first reports the failure
 * through MetricFailures and then rethrows it. In bytesRead, startTime and endTime, -1 means the
 * value is not yet set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class MeteredInputStream extends InputStream {
    public final InputStream inputStream;
    public final RequestMetricBuilder metrics;
    public final ElapsedTimer clock;
    /**
     * Total bytes consumed through read and skip, or -1 until the first counted read or skip.
     */
    public long bytesRead;
    public long startTime;
    /**
     * Time at which the end of the stream was seen. Once it is set, later end-of-stream reads do
     * not build the metric again.
     */
    public long endTime;

    public MeteredInputStream(InputStream inputStream, RequestMetricBuilder metricBuilder, ElapsedTimer timeSource) {
        this.bytesRead = -1L;
        this.startTime = -1L;
        this.endTime = -1L;
        this.clock = timeSource;
        this.inputStream = inputStream;
        this.metrics = metricBuilder;
        // Overwrites the -1 set just above. If the metric also reports -1, the first read or skip
        // supplies the start time.
        this.startTime = metricBuilder.metric.getResponseStart();
    }

    @Override
    public final int available() throws IOException {
        int result;
        try {
            result = inputStream.available();
        } catch (IOException e) {
            MetricFailures.record(clock, metrics, metrics);
            throw e;
        }

        return result;
    }

    /**
     * Starts the count at delta instead of adding to -1; e.g. a first read of 10 bytes gives 10,
     * not 9.
     */
    public final void addBytesRead(long delta) {
        if (bytesRead == -1L) {
            bytesRead = delta;
        } else {
            bytesRead += delta;
        }

    }

    @Override
    public final void close() throws IOException {
        RequestMetricBuilder metricBuilder = metrics;
        ElapsedTimer timeSource = clock;
        // Sampled before the delegate closes, and used as the end time only when no read or skip
        // has already seen the end.
        long now = timeSource.elapsed();
        if (endTime == -1L) {
            endTime = now;
        }

        // When the delegate closes without error the metric is built, even if a read already built
        // it at end of stream. The final byte count and start time are pushed first.
        try {
            inputStream.close();
            if (bytesRead != -1L) {
                metricBuilder.setPayloadBytes(bytesRead);
            }

            if (startTime != -1L) {
                // Writes back startTime, which may have come from the first read rather than from
                // the metric.
                metricBuilder.metric.setResponseStart(startTime);
            }

            metricBuilder.setCompletedTime(endTime);
            metricBuilder.build();
        } catch (IOException e) {
            MetricFailures.record(timeSource, metricBuilder, metricBuilder);
            throw e;
        }
    }

    @Override
    public final void mark(int readLimit) {
        inputStream.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return inputStream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        ElapsedTimer timeSource = clock;
        RequestMetricBuilder metricBuilder = metrics;

        int byteRead;
        try {
            byteRead = inputStream.read();
            long readTime = timeSource.elapsed();
            // Only the first timed read or skip sets the start, and only when the constructor
            // found none.
            if (startTime == -1L) {
                startTime = readTime;
            }

            // End of stream records the completion time and builds the metric once. A later -1
            // skips this block because endTime is set, and is returned without being counted.
            if (byteRead == -1 && endTime == -1L) {
                endTime = readTime;
                metricBuilder.setCompletedTime(readTime);
                metricBuilder.build();
                return byteRead;
            }

            if (byteRead != -1) {
                addBytesRead(1L);
                // The running total is pushed after every byte, so the metric holds the count even
                // before close.
                metricBuilder.setPayloadBytes(bytesRead);
            }
        } catch (IOException e) {
            MetricFailures.record(timeSource, metricBuilder, metricBuilder);
            throw e;
        }

        return byteRead;
    }

    @Override
    public final void reset() throws IOException {
        try {
            inputStream.reset();
        } catch (IOException e) {
            MetricFailures.record(clock, metrics, metrics);
            throw e;
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        ElapsedTimer timeSource = clock;
        RequestMetricBuilder metricBuilder = metrics;

        long skipped;
        try {
            skipped = inputStream.skip(byteCount);
            long readTime = timeSource.elapsed();
            if (startTime == -1L) {
                startTime = readTime;
            }

            // A zero skip for a nonzero request is treated as end of stream. Only the completion
            // time is set here, and building is left to close.
            if (skipped == 0L && byteCount != 0L && endTime == -1L) {
                endTime = readTime;
                metricBuilder.setCompletedTime(readTime);
                return skipped;
            }

            // Also reached for skip(0), which turns an unset count of -1 into 0.
            addBytesRead(skipped);
            metricBuilder.setPayloadBytes(bytesRead);
        } catch (IOException e) {
            MetricFailures.record(timeSource, metricBuilder, metricBuilder);
            throw e;
        }

        return skipped;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        ElapsedTimer timeSource = clock;
        RequestMetricBuilder metricBuilder = metrics;

        int bytesReadNow;
        try {
            bytesReadNow = inputStream.read(buffer, byteOffset, byteCount);
            long readTime = timeSource.elapsed();
            if (startTime == -1L) {
                startTime = readTime;
            }

            // Same end-of-stream handling as the single-byte read. A short read, such as 3 of 8
            // requested bytes, adds 3.
            if (bytesReadNow == -1 && endTime == -1L) {
                endTime = readTime;
                metricBuilder.setCompletedTime(readTime);
                metricBuilder.build();
                return bytesReadNow;
            }

            if (bytesReadNow != -1) {
                addBytesRead(bytesReadNow);
                metricBuilder.setPayloadBytes(bytesRead);
            }
        } catch (IOException e) {
            MetricFailures.record(timeSource, metricBuilder, metricBuilder);
            throw e;
        }

        return bytesReadNow;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        ElapsedTimer timeSource = clock;
        RequestMetricBuilder metricBuilder = metrics;

        int bytesReadNow;
        try {
            bytesReadNow = inputStream.read(buffer);
            long readTime = timeSource.elapsed();
            if (startTime == -1L) {
                startTime = readTime;
            }

            // Mirrors the ranged read but delegates to the single-array read.
            if (bytesReadNow == -1 && endTime == -1L) {
                endTime = readTime;
                metricBuilder.setCompletedTime(readTime);
                metricBuilder.build();
                return bytesReadNow;
            }

            if (bytesReadNow != -1) {
                addBytesRead((long) bytesReadNow);
                metricBuilder.setPayloadBytes(bytesRead);
            }
        } catch (IOException e) {
            MetricFailures.record(timeSource, metricBuilder, metricBuilder);
            throw e;
        }

        return bytesReadNow;
    }
}
