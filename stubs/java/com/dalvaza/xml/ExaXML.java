/*
 * Stand-in replacement for the maker's platform library com.dalvaza.xml, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

/**
 * Writes a plain object to XML, fields and all, and reads it back; the root element names the
 * class, and reading needs no no-argument constructor. XStream does the work. Only the types of
 * the com.dalvaza package tree, strings, primitives and the common java.util collections may be
 * read.
 */
public class ExaXML {
    private static final XStream XSTREAM = new XStream();
    static {
        XSTREAM.addPermission(NoTypePermission.NONE);
        XSTREAM.addPermission(NullPermission.NULL);
        XSTREAM.addPermission(PrimitiveTypePermission.PRIMITIVES);
        XSTREAM.allowTypes(new Class[] { String.class, ArrayList.class, LinkedList.class, HashMap.class,
                LinkedHashMap.class, HashSet.class, LinkedHashSet.class });
        XSTREAM.allowTypesByWildcard(new String[] { "com.dalvaza.**" });
    }

    private ExaXML() {
    }

    /**
     * Reads back an object written by writeTo. The stream is left open.
     */
    public static Object readFrom(InputStream in) {
        return XSTREAM.fromXML(in);
    }

    /**
     * Writes o as UTF-8 XML. The stream is flushed but left open.
     */
    public static void writeTo(Object o, OutputStream out) throws IOException {
        Writer w = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        XSTREAM.toXML(o, w);
        w.flush();
    }
}
