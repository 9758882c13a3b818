/*
 * Fills the cache for one SourceSpec range by walking it from the start position: cached stretches
 * are skipped, and each uncached hole is opened on the upstream source and read to its end. The
 * end of the range is fixed up front when the spec has a length, taken from cached content
 * metadata otherwise, and tightened whenever a read reaches the end. The buffer, position and
 * totalLength are per-task state, so one instance serves one writeToCache call at a time.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;

import java.io.IOException;

public final class CacheWriteTask {

    /**
     * 131072 bytes (128 KiB) per read; the bytes read are not kept by this class, and only their
     * count is used.
     */
    public final byte[] buffer;
    public final androidx.media3.datasource.cache.a upstream;
    public final Cache cache;
    public final SourceSpec spec;
    public long position;
    public final String key;
    public long totalLength;

    public CacheWriteTask(androidx.media3.datasource.cache.a aVar, SourceSpec sourceSpec) {
        this.upstream = aVar;
        this.cache = aVar.a;
        this.spec = sourceSpec;
        this.buffer = new byte[131072];
        String str = sourceSpec.key;
        // A spec without an explicit key falls back to its URI string, so two specs for the same
        // URI and no key share cache entries.
        this.key = (str == null ? sourceSpec.uri.toString() : str);
        this.position = sourceSpec.position;
    }

    public final void writeToCache() throws IOException {
        SourceSpec sourceSpec = this.spec;
        long start = sourceSpec.position;
        long length = sourceSpec.length;
        this.cache.f(start, length, this.key);
        long specLength = sourceSpec.length;
        // A known spec length gives the end directly: position 100 with length 50 gives
        // totalLength 150. An unknown length (-1) falls back to the cached content length, which
        // may itself be -1.
        if (specLength != -1) {
            this.totalLength = sourceSpec.position + specLength;
        } else {
            long contentLength = ContentMetadataUtil.contentLength(this.cache.a(this.key));
            this.totalLength = contentLength == -1 ? -1 : contentLength;
        }
        while (true) {
            long end = this.totalLength;
            // With an unknown end (-1) the loop keeps going until a read that reaches the end sets
            // totalLength to readFrom + total, which equals the new position and stops the loop.
            if (end != -1 && this.position >= end) {
                return;
            }
            // With an unknown end the query is unbounded, so a hole that runs to the end comes
            // back as -Long.MAX_VALUE.
            long maxLength = end == -1 ? Long.MAX_VALUE : end - this.position;
            String str = this.key;
            long from = this.position;
            long cached = this.cache.c(from, maxLength, str);
            if (cached > 0) {
                this.position += cached;
                continue;
            }
            // A non-positive result is the negated length of the uncached hole.
            long missing = -cached;
            // That unbounded hole is mapped to -1, the same unknown-length marker the specs use.
            if (missing == Long.MAX_VALUE) {
                missing = -1;
            }
            long readFrom = this.position;
            boolean opened = true;
            // For example, with position 120 and a hole of 30 in a range ending at 150, 120 + 30
            // == 150, so this read reaches the end and may correct totalLength.
            boolean reachesEnd = readFrom + missing == this.totalLength || missing == -1;
            androidx.media3.datasource.cache.a source = this.upstream;
            long resolvedLength;
            // A bounded hole is first opened with exactly its length; if that open throws, the
            // source is closed quietly and the unbounded open below is tried instead.
            if (missing != -1) {
                SourceSpec.Builder builder = sourceSpec.buildUpon();
                builder.position = readFrom;
                builder.length = missing;
                SourceSpec boundedSpec = builder.build();
                try {
                    resolvedLength = source.b(boundedSpec);
                } catch (Exception e) {
                    DataSourceUtil.closeQuietly(source);
                    resolvedLength = -1;
                    opened = false;
                }
            } else {
                resolvedLength = -1;
                opened = false;
            }
            // This second open asks for the rest of the resource from readFrom; if it also fails,
            // the exception propagates and the loop ends.
            if (!opened) {
                SourceSpec.Builder builder = sourceSpec.buildUpon();
                builder.position = readFrom;
                builder.length = -1;
                SourceSpec openSpec = builder.build();
                try {
                    resolvedLength = source.b(openSpec);
                } catch (Exception e) {
                    DataSourceUtil.closeQuietly(source);
                    throw e;
                }
            }
            int total;
            try {
                // When the read reaches the end and the source reported a length, the end is moved
                // to readFrom plus that length before any bytes are read.
                if (reachesEnd && resolvedLength != -1) {
                    long newEnd = resolvedLength + readFrom;
                    if (this.totalLength != newEnd) {
                        this.totalLength = newEnd;
                    }
                }
                int read = 0;
                total = 0;
                // The hole is read until end of stream (-1), not just its nominal length, and
                // total counts every byte read.
                while (read != -1) {
                    byte[] buf = this.buffer;
                    read = source.read(buf, 0, buf.length);
                    if (read != -1) {
                        total += read;
                    }
                }
                // After end of stream, the byte count gives the exact end, which overrides any
                // reported or metadata length.
                if (reachesEnd) {
                    long newEnd = total + readFrom;
                    if (this.totalLength != newEnd) {
                        this.totalLength = newEnd;
                    }
                }
            } catch (Exception e) {
                // Any failure while reading closes the source quietly before the exception is
                // rethrown; the normal close below runs only on success.
                DataSourceUtil.closeQuietly(source);
                throw e;
            }
            source.close();
            // The next iteration resumes directly after the bytes just read, whether they came
            // from a bounded or an unbounded open.
            this.position = readFrom + total;
        }
    }

}
