package com.bririren.epbtable.utl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps the tables' column settings (sequence and widths) of an application code and a user in a properties file
 * under the user's home: {@code ~/.epb/epbtable/<appCode>.<userId>.properties}.
 */
public class EpbCtblCommonUtility {

    private static final Log LOG = LogFactory.getLog(EpbCtblCommonUtility.class);

    /**
     * @return the saved settings; empty when none are saved yet or the file cannot be read
     */
    public static Properties loadAppPropertiesFile(String appCode, String userId) {
        final Properties properties = new Properties();
        final File file = getPropertiesFile(appCode, userId);
        if (file.isFile()) {
            try (InputStream input = new FileInputStream(file)) {
                properties.load(input);
            } catch (IOException ex) {
                LOG.error("cannot read " + file, ex);
            }
        }
        return properties;
    }

    /**
     * Adds the properties to the saved settings, replacing those of the same keys.
     */
    public static void persistProperties(String appCode, String userId, Properties properties) {
        final Properties saved = loadAppPropertiesFile(appCode, userId);
        saved.putAll(properties);
        final File file = getPropertiesFile(appCode, userId);
        file.getParentFile().mkdirs();
        try (OutputStream output = new FileOutputStream(file)) {
            saved.store(output, appCode + " " + userId);
        } catch (IOException ex) {
            LOG.error("cannot write " + file, ex);
        }
    }

    private static File getPropertiesFile(String appCode, String userId) {
        return new File(System.getProperty("user.home"), ".epb" + File.separator + "epbtable" + File.separator + appCode + "." + userId + ".properties");
    }
}
