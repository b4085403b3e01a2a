// Stand-in part of WifiTransfer (baidusoso): the small HTTP server that takes files uploaded from a browser on the same network.
package com.baidusoso.wifitransfer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class WifiTransferServer {

    /** Told of each file stored, on the server's thread. */
    interface Listener {
        void onFileReceived(File file);
    }

    static final int PORT = 12345;

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>WifiTransfer</title></head><body>"
            + "<form method=\"post\" action=\"/upload\" enctype=\"multipart/form-data\">"
            + "<input type=\"file\" name=\"file\" multiple> <input type=\"submit\" value=\"Upload\"></form></body></html>";

    private final File folder;
    private final Listener listener;
    private ServerSocket serverSocket;

    WifiTransferServer(File folder, Listener listener) {
        this.folder = folder;
        this.listener = listener;
    }

    void start() throws IOException {
        serverSocket = new ServerSocket(PORT);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try (Socket socket = serverSocket.accept()) {
                        handle(socket);
                    } catch (IOException e) {
                        // a broken request ends that request only; a closed socket ends the loop
                    }
                }
            }
        }, "WifiTransferServer");
        thread.setDaemon(true);
        thread.start();
    }

    void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        Map<String, String> headers = new HashMap<>();
        String line;
        while (!(line = readLine(in)).isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
        }
        OutputStream out = new BufferedOutputStream(socket.getOutputStream());
        if (requestLine.startsWith("POST /upload")) {
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            byte[] body = new byte[length];
            int read = 0;
            while (read < length) {
                int n = in.read(body, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String type = headers.getOrDefault("content-type", "");
            int b = type.indexOf("boundary=");
            if (b >= 0) {
                storeParts(body, read, ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.US_ASCII));
            }
            out.write(("HTTP/1.1 303 See Other\r\nLocation: /\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
        } else {
            byte[] page = PAGE.getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + page.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(page);
        }
        out.flush();
    }

    private static int indexOf(byte[] data, int from, int end, byte[] pattern) {
        outer:
        for (int i = from; i <= end - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Stores each file part of a multipart/form-data body in the folder, under its own name. */
    private void storeParts(byte[] body, int length, byte[] boundary) throws IOException {
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.US_ASCII);
        int start = indexOf(body, 0, length, boundary);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, headersStart, length, headerEnd);
            if (headersEnd < 0) {
                return;
            }
            int next = indexOf(body, headersEnd + 4, length, boundary);
            if (next < 0) {
                return;
            }
            String partHeaders = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = partHeaders.indexOf("filename=\"");
            if (nameAt >= 0) {
                String name = partHeaders.substring(nameAt + 10, partHeaders.indexOf('"', nameAt + 10));
                name = new File(name.replace('\\', '/')).getName();
                if (!name.isEmpty()) {
                    folder.mkdirs();
                    File file = new File(folder, name);
                    try (OutputStream fileOut = new FileOutputStream(file)) {
                        // the part's data ends with CRLF before the next boundary
                        fileOut.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
                    }
                    listener.onFileReceived(file);
                }
            }
            start = next;
        }
    }
}
