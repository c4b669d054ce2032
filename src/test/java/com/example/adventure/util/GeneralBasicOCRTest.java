package com.example.adventure.util;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/**
 * Needs the OCR stand-in (stubs/ocr/start) and the JVM options that the pom gives the tests.
 */
class GeneralBasicOCRTest {

    @Test
    void readsTheWordInAnImage() throws Exception {
        BufferedImage image = new BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 400, 100);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        graphics.drawString("Bounty", 40, 70);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);

        String rs = GeneralBasicOCR.send(Base64.getEncoder().encodeToString(png.toByteArray()));
        JSONArray detections = JSON.parseObject(rs).getJSONArray("TextDetections");
        assertTrue(detections.stream().anyMatch(d -> "Bounty".equals(((JSONObject) d).getString("DetectedText"))), rs);
        assertNull(GeneralBasicOCR.send(Base64.getEncoder().encodeToString("not an image".getBytes())));
    }
}
