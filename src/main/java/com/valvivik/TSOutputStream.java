/*
 * A BufferedOutputStream whose writes pass through a TransformBuffer, which is built with sizes
 * bufferSize and bufferSize + reserveSize. write does not copy the caller's bytes: it exposes them
 * as a window (data, offset, length) that getData serves out, while convertData runs chunks
 * through MSecClient.encryptRequestBody and setData passes results to the underlying buffered
 * stream. endOfStream sets ended so getData returns -1 during the chunker's final read.
 */
package com.valvivik;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TSOutputStream extends BufferedOutputStream implements TransformStream {
    /**
     * Together with data and offset, this describes the part of the caller's last write array not
     * yet handed to the chunker.
     */
    public int length;
    public byte[] data;
    public static int bufferSize = 8192;
    public static int reserveSize = 46;
    public int offset;
    public MSecClient client;
    public TransformBuffer chunker;
    public boolean ended;
    public OutputStream originalStream;

    public TSOutputStream(OutputStream outputStream, MSecClient client) {
        super(outputStream);
        this.originalStream = outputStream;
        this.client = client;
        this.ended = false;
        this.chunker = new TransformBuffer(bufferSize, bufferSize + reserveSize, this);
    }

    public OutputStream getOriginalStream() {
        return originalStream;
    }

    @Override
    public byte[] convertData(byte[] data) {
        return client.encryptRequestBody(data);
    }

    @Override
    public int getData(byte[] data, int offset, int maxLen) throws IOException {
        if (this.ended) {
            return -1;
        }
        int available = this.length;
        // Returning 0 means nothing is pending right now, which differs from the -1 that marks end
        // of stream.
        if (available <= 0) {
            return 0;
        }
        int count = Math.min(maxLen, available);
        System.arraycopy(this.data, this.offset, data, offset, count);
        this.length -= count;
        this.offset += count;
        return count;
    }

    @Override
    public void setData(byte[] data, int offset, int len) throws IOException {
        // Calls the superclass write directly so converted output skips this class's write
        // override and is not transformed a second time.
        super.write(data, offset, len);
    }

    @Override
    public synchronized void flush() throws IOException {
        // The chunker is flushed first so its pending bytes reach the buffer before that buffer
        // goes to the wrapped stream.
        this.chunker.flush();
        super.flush();
    }

    @Override
    public void close() throws IOException {
        try {
            this.endOfStream();
        } finally {
            super.close();
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        this.write(buffer, 0, buffer.length);
    }

    @Override
    public void write(int b) throws IOException {
        this.write(new byte[]{(byte) (b & 0xFF)}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.data = buffer;
        this.offset = offset;
        this.length = length;
        // 2147483647 is Integer.MAX_VALUE, used as the read limit for this write.
        this.chunker.read(2147483647);
        // When isProtectDC is true, every write is flushed immediately instead of waiting in the
        // buffer.
        if (MSecClient.isProtectDC()) {
            this.flush();
        }
    }

    public void endOfStream() throws IOException {
        this.ended = true;
        // ended is set first so that getData signals the end during this final read.
        this.chunker.read(bufferSize + reserveSize);
        super.flush();
    }
}
