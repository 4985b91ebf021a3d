/*
 * Stand-in for the starcore scripting runtime (package com.calnotro.www.starcore), which no
 * package registry serves. Only what the library calls is here, doing its work in memory.
 */
package com.calnotro.www.starcore;

import java.util.Arrays;

/** A byte buffer; "_Offset" is the count of bytes it holds. */
public class StarBinBufClass extends StarObjectClass {
    byte[] data = new byte[0];

    /** Writes length bytes of buf at offset, growing the buffer. */
    public boolean _Write(int offset, byte[] buf, int length) {
        if (offset < 0 || length < 0 || length > buf.length)
            return false;
        if (offset + length > data.length)
            data = Arrays.copyOf(data, offset + length);
        System.arraycopy(buf, 0, data, offset, length);
        return true;
    }

    /** Copies length bytes from offset of the buffer into buf. */
    public boolean _Read(byte[] buf, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > data.length || length > buf.length)
            return false;
        System.arraycopy(data, offset, buf, 0, length);
        return true;
    }

    @Override
    public Object _Get(String name) {
        return name.equals("_Offset") ? data.length : super._Get(name);
    }

    public void _Clear() {
        data = new byte[0];
    }
}
