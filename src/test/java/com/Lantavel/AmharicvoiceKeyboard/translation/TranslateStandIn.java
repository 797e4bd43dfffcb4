/*
 * start launches a child JVM, blocks until it prints its first line, and turns that line into
 * translate.url; the caller owns the returned Process and must destroy it.
 */
package com.Lantavel.AmharicvoiceKeyboard.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Starts stubs/translate/TranslateServer.java on a free loopback port and points translate.url at it. */
public final class TranslateStandIn {
    private TranslateStandIn() {
    }

    public static Process start() throws IOException {
        // Runs the current JDK's java in source-file mode with port argument 0, and merges stderr
        // so that an error would be the first line read.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/translate/TranslateServer.java", "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // Strips the Listening on prefix, so the rest of the line must be the bare port.
        System.setProperty("translate.url", "http://127.0.0.1:" + line.replace("Listening on ", ""));
        return server;
    }
}
