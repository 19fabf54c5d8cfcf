/*
 * Collects manifest files from the resource roots a ResourceScanner reports, parses each with JAXB
 * into a Manifest, and answers lookups over the loaded set. loadManifests must run first. It walks
 * each root with findManifests, reads every Manifest.xml found, stamps a name and path onto the
 * result and appends it to the shared list that all getManifests queries filter.
 */
package com.dalvaza.manifest;

import com.dalvaza.manifest.v10.Annotation;
import com.dalvaza.manifest.v10.Manifest;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class ManifestManager {
    private ResourceScanner scanner;
    /**
     * Filled only by loadManifests. Each call appends and nothing is ever removed, so loading
     * twice yields every manifest twice.
     */
    private List<Manifest>  manifests = new LinkedList<Manifest>();

    public ManifestManager(final ResourceScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Returns paths, relative to resourcePath, of the directories that hold a Manifest.xml; each
     * path is empty or starts with "/". With depth 3 from loadManifests, the root and up to two
     * directory levels below it are searched. root/Manifest.xml gives "" and root/a/b/Manifest.xml
     * gives "/a/b", while root/a/b/c is reached with depth 0 and yields nothing.
     */
    private List<String> findManifests(final String resourcePath, final String relativePath, int depth) {
        List<String> result = new ArrayList<String>();
        if (depth == 0) {
            return result;
        }

        File f = new File(resourcePath);
        // File.list returns null when the path is not a directory or cannot be read, so such a
        // root contributes no manifests.
        if (f.list() == null) {
            return result;
        }
        for (String item: f.list()) {
            // Names beginning with a dot are neither searched nor matched.
            if (item.startsWith(".")) {
                continue;
            }
            File itemFile = new File(resourcePath+"/"+item);
            if (itemFile.isDirectory()) {
                result.addAll(findManifests(itemFile.getAbsolutePath(), relativePath+"/"+item, depth-1));
            } else {
                if (item.equals("Manifest.xml")) {
                    result.add(relativePath);
                }
            }
        }
        return result;
    }

    public void loadManifests() throws JAXBException {
        for (String resourcePath: scanner.getAvailableResources()) {
            for (String manifestPath: findManifests(resourcePath, "", 3)) {
                File manifestFile = new File(resourcePath+manifestPath+"/Manifest.xml");
                if (!manifestFile.canRead()) {
                    continue;
                }

                // The context path makes JAXB load the ObjectFactory registry of the v10 package.
                JAXBContext jc = JAXBContext.newInstance("com.dalvaza.manifest.v10");

                Unmarshaller u = jc.createUnmarshaller();
                // Manifest carries no root-element annotation, so unmarshal returns a JAXBElement
                // built from ObjectFactory's declaration, and the value is unwrapped here. A
                // JAXBException ends the whole load, and manifests added before it stay in the
                // list.
                Manifest mf = (Manifest)((JAXBElement<?>)u.unmarshal(manifestFile)).getValue();
                mf.setName("resource://" + manifestPath);
                mf.setPath(manifestFile.getAbsolutePath());

                manifests.add(mf);
            }
        }
    }

    public Manifest[] getManifests() {
        return manifests.toArray(new Manifest[]{});
    }


    public Manifest[] getManifestsByName(final String name) {
        List<Manifest> result = new LinkedList<Manifest>();

        for (Manifest mf: manifests) {
            // Exact, case-sensitive match; several manifests may carry the same name, hence the
            // array result.
            if (mf.getName().equals(name)) {
                result.add(mf);
            }
        }

        return result.toArray(new Manifest[]{});
    }

    public Manifest[] getManifestsByAuthor(final String author) {
        List<Manifest> result = new LinkedList<Manifest>();

        for (Manifest mf: manifests) {
            if (mf.getAuthor().getValue().equals(author)) {
                result.add(mf);
            }
        }

        return result.toArray(new Manifest[]{});
    }

    public Manifest[] getManifestsByAnnotation(final String annotation) {
        List<Manifest> result = new LinkedList<Manifest>();

        for (Manifest mf: manifests) {
            for (Annotation a: mf.getAnnotation()) {
                // A manifest matches when any of its annotations has the given name or prefix;
                // break keeps it from being added more than once.
                if (a.getName() != null && a.getName().equals(annotation)) {
                    result.add(mf);
                    break;
                } else if (a.getPrefix() != null && a.getPrefix().equals(annotation)) {
                    result.add(mf);
                    break;
                }
            }
        }

        return result.toArray(new Manifest[]{});
    }
}
