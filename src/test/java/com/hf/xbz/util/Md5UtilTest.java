package com.hf.xbz.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5UtilTest {

    @Test
    public void givesTheLowerCaseHexDigest() {
        // Compared as exact text, so an upper-case digest would fail.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
        // Beyond Latin-1, the digest is of the string's UTF-8 bytes.
        assertEquals("7eca689f0d3389d9dea66ae112e5cfd7", Md5Util.md5("你好"));
    }
}
