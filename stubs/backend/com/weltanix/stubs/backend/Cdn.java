/*
 * Part of the backend stand-in (see BackendServer): the static CDN. JSON files come from
 * stubs/backend/data/cdn with {cdn} replaced by the CDN base; the images the data names under img/
 * are drawn here (a plain tile whose colour follows the name), so no binary files are kept.
 */
package com.weltanix.stubs.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

final class Cdn {
    static final class File {
        final String contentType;
        final byte[] bytes;

        File(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private Cdn() {}

    static File read(Store store, String path) {
        if (path.startsWith("img/") && path.endsWith(".png")) return new File("image/png", tile(path));
        Path root = store.dataDir.resolve("cdn").normalize();
        Path file = root.resolve(path).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) throw BackendServer.HttpError.notFound(path);
        try {
            String text = Files.readString(file, StandardCharsets.UTF_8).replace("{cdn}", store.cdnUrl);
            return new File("application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] tile(String name) {
        boolean poster = name.contains("poster");
        BufferedImage image = new BufferedImage(poster ? 60 : 120, poster ? 90 : 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
