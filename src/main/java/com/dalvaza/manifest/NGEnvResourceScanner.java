/*
 * Builds the resource root list from the NGRESOURCEPATH environment variable, then appends a
 * resources folder under the configDir key read through Queen when that key is found.
 */
package com.dalvaza.manifest;

import com.dalvaza.bee.KeyNotFoundException;
import com.dalvaza.bee.Queen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NGEnvResourceScanner implements ResourceScanner {
    @Override
    public List<String> getAvailableResources() {
        String env = System.getenv("NGRESOURCEPATH");
        // Without the variable no roots are returned, and configDir is not consulted.
        if (env == null) {
            return new ArrayList<String>();
        }

        // Splits on either ':' or ';', so "/a:/b;/c" gives three roots; copying into an ArrayList
        // lets the add below work.
        List<String> resources = new ArrayList<String>(Arrays.asList(env.split("[:;]")));

        try {
            String dataDir = Queen.getKey("configDir").toString();
	if(dataDir != null) {
	  resources.add(dataDir+"/resources");
	}
        } catch (KeyNotFoundException e) { }

        return resources;
    }
}
