/*
 * Stands in for DexFile on the host, so that a scan of dex entries yields the class names of the
 * arouter routes package found on the class path. The constructor and close do nothing, so every
 * DexFile built here lists the same names whatever file it was given. entries() asks the class
 * loader for each root holding the package, lists the class files in a folder root or the matching
 * entries of a jar root, and turns each path into a dotted class name.
 */
package com.galvolia.travel.support;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

import dalvik.system.DexFile;

/**
 * The host has no dex files: ARouter's scan of the app's dex files for its route tables lists the classes of the
 * route package found on the class path instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Kept as a resource path with slashes, for the class loader lookup; the dotted package name
     * is derived from it where names are built.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        // getResources returns every class path root that holds the folder, for example a classes
        // folder and a jar, so the names of all of them are merged into one list.
        Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // A file URL escapes '$' as %24, so it is put back before the path is opened;
                // listFiles gives null when the path is not a folder, which is read as empty.
                File[] files = new File(url.getPath().replace("%24", "$")).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        // For example, a file Foo.class becomes
                        // com.alibaba.android.arouter.routes.Foo.
                        names.add(ROUTES.replace('/', '.') + "." + f.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                for (JarEntry e : Collections.list(entries)) {
                    // The trailing slash keeps entries of sibling folders whose names only begin
                    // with routes out of the list.
                    if (e.getName().startsWith(ROUTES + "/") && e.getName().endsWith(".class")) {
                        names.add(e.getName().replace(".class", "").replace('/', '.'));
                    }
                }
            }
        }
        // Roots with any other protocol are skipped.
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
