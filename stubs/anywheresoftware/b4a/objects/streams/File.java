// Stand-in for B4A's File keyword (anywheresoftware.b4a.objects.streams.File): the assets and the app's files dir.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class File {
	private static final String assetsDir = "AssetsDir";

	public static String getDirAssets() {
		return assetsDir;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	/**
	 * Returns a plain InputStream, where B4A's File.OpenInput returns an InputStreamWrapper.
	 */
	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(assetsDir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (!dir.equals(assetsDir))
			return new java.io.File(dir, fileName).exists();
		try {
			OpenInput(dir, fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = OpenInput(dirSource, fileSource);
				OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	public static Map ReadMap(String dir, String fileName) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = OpenInput(dir, fileName)) {
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		Map map = new Map();
		map.Initialize();
		map.getObject().putAll(properties);
		return map;
	}

	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties properties = new Properties();
		properties.putAll(map.getObject());
		try (Writer out = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
			properties.store(out, null);
		}
	}
}
