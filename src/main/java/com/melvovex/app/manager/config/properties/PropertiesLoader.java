package com.melvovex.app.manager.config.properties;

import android.content.Context;
import android.text.TextUtils;

import com.melvovex.app.util.AssetFileTimes;
import com.melvovex.app.lib.application.HyApplicationProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Holds a single Properties set. reload clears it before reading, so keys from a previously loaded
 * file do not survive.
 */
public class PropertiesLoader {
    protected final Properties properties = new Properties();

    /**
     * load a configuration file with the specified charset. If
     * charset is empty or null, the stream is read as ISO-8859-1.
     *
     * @param context
     *            A Context of the application package implementing the calling
     *            component.
     * @param file
     *            The configuration file name
     * @param charset
     *            The specified charset
     */
    private void loadProperties(Context context, String file, String charset) {
        InputStream is = null;
        try {
            is = openStream(context, file);
            // Properties.load(InputStream) always decodes ISO-8859-1. A Reader with the given
            // charset is needed for UTF-8 text.
            if (TextUtils.isEmpty(charset))
                properties.load(is);
            else
                properties.load(new InputStreamReader(is, charset));
        } catch (Exception e1) {
            // no-op
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                // no-op
            }
        }
        // Runs even when opening or parsing failed, so subclasses may see an empty or partial set.
        onLoaded();
    }

    /**
     * do nothing indeed. sub class may do something afterwards.
     */
    protected void onLoaded() {
        // no-op
    }

    /**
     * Opens the downloaded copy in the files directory when it is newer than
     * the bundled asset, otherwise the asset.
     */
    protected InputStream openStream(Context context, String file) throws IOException {
        InputStream is = null;
        // The downloaded copy is used only when its time is strictly newer. Equal times use the
        // asset, and a failure to open the downloaded file also falls back to the asset.
        if (AssetFileTimes.getDownloadedTime(context, file) > AssetFileTimes.getAssetTime(context, file)) {
            try {
                is = new FileInputStream(
                        HyApplicationProxy.getInstance().getApplicationContext().getFilesDir() + File.separator + file);
            } catch (final Exception e) {
                is = context.getAssets().open(file);
            }
        } else
            is = context.getAssets().open(file);
        return is;
    }

    /**
     * 以UTF-8编码加载配置文件
     */
    protected void load(Context context, String file) {
        reload(context, file, "utf-8");
    }

    protected void reload(Context context, String file, String charset) {
        properties.clear();
        loadProperties(context, file, charset);
    }

    /**
     * 获取boolean类型属性.
     */
    public boolean getBoolean(String key, boolean defaultValue) {

        try {
            // parseBoolean gives true only for "true" in any case. A stored "1" or "yes" yields
            // false, not the default; the default applies only when the key is absent.
            return Boolean.parseBoolean(properties.getProperty(key, String.valueOf(defaultValue)));
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
