/*
 * Stand-in replacement for the maker's configuration registry com.dalvaza.bee, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.bee;

import com.dalvaza.bee.protocols.URLPathResolver;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

public class ConfigurationReader {
    private ConfigurationReader() {
    }

    /**
     * Unmarshals config://<configVersion>/master/<fileName> with the linguistic.v10 JAXB context,
     * e.g. "Linguistic.xml" gives a LinguisticConfig. Any failure (no configVersion key, missing
     * file, bad XML) is rethrown unchecked.
     */
    public static Object getMasterFileContent(String fileName) {
        try {
            File file = URLPathResolver.resolvePathRO("config://" + Queen.getStringKey("configVersion") + "/master/" + fileName);
            JAXBContext jc = JAXBContext.newInstance("com.dalvaza.linguistic.v10");
            Object content = jc.createUnmarshaller().unmarshal(file);
            if (content instanceof JAXBElement)
                content = ((JAXBElement<?>) content).getValue();
            return content;
        } catch (Exception e) {
            throw new RuntimeException("Cannot read master file " + fileName, e);
        }
    }
}
