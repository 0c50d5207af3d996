// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The image/upload hosts: files kept in memory by host and path. PUT (the OSS upload) or a raw POST
 * stores the body at its URL; a multipart POST stores each file under /uploads/ and answers their
 * URLs; GET and HEAD serve what was stored. Seed images (paths under /seed/ ending in .png/.jpg)
 * that were never uploaded are drawn on the fly as plain PNGs (NAME_WxH.png sets the size).
 */
public class FileStore {

    /** A stored file. */
    public static final class Entry {
        public final byte[] bytes;
        public final String contentType;

        Entry(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final Pattern SIZE = Pattern.compile("_(\\d{1,4})x(\\d{1,4})\\.[a-z]+$");
    private final Map<String, Entry> files = new LinkedHashMap<>();
    private int uploads;

    private static String key(String host, String path) {
        return host.toLowerCase(Locale.ROOT) + path;
    }

    /** Stores bytes at an absolute URL (http://host/path). */
    public synchronized void put(String url, byte[] bytes, String contentType) {
        URI u = URI.create(url);
        files.put(key(u.getHost(), u.getPath()), new Entry(bytes, contentType));
    }

    /** What is stored at an absolute URL, or null. */
    public synchronized Entry get(String url) {
        URI u = URI.create(url);
        return find(u.getHost(), u.getPath());
    }

    synchronized Entry find(String host, String path) {
        Entry e = files.get(key(host, path));
        if (e == null && path.startsWith("/seed/") && (path.endsWith(".png") || path.endsWith(".jpg"))) {
            e = new Entry(placeholderPng(path), "image/png");
        }
        return e;
    }

    synchronized List<String> storeUploads(String host, Map<String, Req.Part> parts) {
        List<String> urls = new ArrayList<>();
        for (Req.Part p : parts.values()) {
            String name = p.filename == null || p.filename.isEmpty() ? "file" : p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "/uploads/" + System.currentTimeMillis() + "-" + (++uploads) + "-" + name;
            files.put(key(host, path), new Entry(p.bytes, p.contentType != null ? p.contentType : typeOf(path)));
            urls.add("http://" + host + path);
        }
        return urls;
    }

    static String typeOf(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) {
            return "image/png";
        } else if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (p.endsWith(".gif")) {
            return "image/gif";
        } else if (p.endsWith(".webp")) {
            return "image/webp";
        } else if (p.endsWith(".mp4")) {
            return "video/mp4";
        } else if (p.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (p.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (p.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }

    /** Hex MD5 of bytes, upper case (the OSS ETag form). */
    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS reports it (x-oss-hash-crc64ecma), unsigned decimal. */
    static String crc64(byte[] bytes) {
        long crc = ~0L;
        for (byte b : bytes) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return Long.toUnsignedString(~crc);
    }

    /** A one-colour PNG; the colour comes from the path, the size from a _WxH suffix (else 240x160). */
    static byte[] placeholderPng(String path) {
        int w = 240;
        int h = 160;
        Matcher m = SIZE.matcher(path);
        if (m.find()) {
            w = Math.max(1, Integer.parseInt(m.group(1)));
            h = Math.max(1, Integer.parseInt(m.group(2)));
        }
        int hash = path.hashCode();
        byte r = (byte) (96 + ((hash >> 16) & 0x7f));
        byte g = (byte) (96 + ((hash >> 8) & 0x7f));
        byte b = (byte) (96 + (hash & 0x7f));
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        d.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
