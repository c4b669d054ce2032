/*
 * Reads and writes UTF-8 text files in a folder named adventure that sits beside the working
 * directory. Both methods build the path as prefix, then the type subfolder, then the file name.
 * getFile returns the text or null. saveFile returns the written path or null.
 */
package com.example.adventure.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileOpsUtil {
    final static Logger logger = LoggerFactory.getLogger(FileOpsUtil.class);

    /**
     * Example: with user.dir at /srv/app, the prefix is /srv/adventure/.
     */
    private static String prefix = new File(System.getProperty("user.dir")).getParent()+ File.separator + "adventure" + File.separator;

    public static String getFile(String fileName, String type) {

        String path = prefix + type + File.separator + fileName;
        File file = new File(path);
        if (file.exists()) {
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                int n = 0;
                // The buffer is sized from the file length when the file is opened.
                byte[] b = new byte[(int) file.length()];
                int i = 0;
                // read may return fewer bytes than asked, so it loops until the buffer is full or
                // end of stream. Math.max stops the -1 from moving i back.
                while (n != -1 && i < b.length) {
                    n = fileInputStream.read(b, i, b.length - i);
                    i += Math.max(n, 0);
                }
                // Only the i bytes actually read are decoded, so a file that shrank while being
                // read still gives valid text.
                return new String(b, 0, i, StandardCharsets.UTF_8);
            } catch (Exception e) {
                logger.info(e.getMessage());
            }
        }

        return null;
    }

    public static String saveFile(String reportFile, String fileName, String type) {
        String path = prefix + type + File.separator + fileName;
        File outFile = new File(path);


        // FileOutputStream fails when the parent folder is missing, so any missing folders are
        // created first.
        if (!outFile.getParentFile().exists()) {
            outFile.getParentFile().mkdirs();
        }
        // Opening the stream creates the file or truncates an existing one, so a save replaces
        // earlier content.
        try (OutputStream out = new FileOutputStream(path)) {
            outFile.createNewFile();
            out.write(reportFile.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }
        return path;
    }
}
