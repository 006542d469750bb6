/*
 * Holds a fixed catalogue of categories, each key mapping to an icon file under assets/categories.
 * The keys sit in a TreeMap, so they iterate alphabetically, and a category's position is its
 * index in that order. The static helpers go through a shared instance created on first use, and
 * through MainActivity's app context for assets and string resources.
 */
package com.valsatix.wims.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.valsatix.wims.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.SortedMap;
import java.util.TreeMap;

public class CategoryManager {

	/**
	 * Positions follow key order, not insertion order. "alert" is 0, "money" is 18 although it is
	 * put 13th, and "tools" is 24 of 25. Adding a key shifts every later position.
	 */
	private SortedMap<String, String> listWithImage;
	private static CategoryManager instance = null;

	public static CategoryManager sharedInstance() {
		if (instance == null) {
			instance = new CategoryManager();
		}
		return instance;
	}

	public SortedMap<String, String> getListWithImage() {
		return listWithImage;
	}

	/**
	 * The constructor is public, so new CategoryManager() builds a separate map. The static
	 * helpers always use the shared instance.
	 */
	public CategoryManager() {
		listWithImage = new TreeMap<String, String>();
		listWithImage.put("alert", "alert.png");
		listWithImage.put("book", "book.png");
		listWithImage.put("briefcase", "briefcase.png");
		listWithImage.put("cd", "diskette.png");
		listWithImage.put("checked", "checkmark.png");
		listWithImage.put("cloth", "shirt.png");
		listWithImage.put("computer", "laptop.png");
		listWithImage.put("contact", "contact.png");
		listWithImage.put("data", "hard_drive.png");
		listWithImage.put("device", "ipod.png");
		listWithImage.put("document", "document.png");
		listWithImage.put("money", "coins.png");
		listWithImage.put("favourite", "star.png");
		listWithImage.put("hot", "hot.png");
		listWithImage.put("important", "important.png");
		listWithImage.put("key", "key.png");
		listWithImage.put("letter", "apache_server.png");
		listWithImage.put("lock", "lock.png");
		listWithImage.put("miscalleous", "box.png");
		listWithImage.put("movie", "movie.png");
		listWithImage.put("music", "music.png");
		listWithImage.put("painting", "brush.png");
		listWithImage.put("photo", "image.png");
		listWithImage.put("present", "teachers_day.png");
		listWithImage.put("tools", "technical_wrench.png");
	}

	public static String getName(int position) {
		return getName(position, false);
	}

	public static String getLocalizedName(int position) {
		return getName(position, true);
	}

	private static String getName(int position, boolean localized) {
		// The key set is copied into an array on every call. A position outside 0 to size()-1
		// throws ArrayIndexOutOfBoundsException.
		String name = (String) sharedInstance().getListWithImage().keySet()
				.toArray()[position];
		if (localized) {
			name = localizedNameForName(name);
		}
		return name;
	}

	/**
	 * Returns the category key at the position, the same as getName(position). getDrawable(int)
	 * then maps that key to a file name through imageNameForName.
	 */
	public static String getImageName(int position) {
		return (String) sharedInstance().getListWithImage().keySet()
				.toArray()[position];
	}

	public static Drawable getDrawable(int position) {
		return getDrawable(getImageName(position));
	}

	public static Drawable getDrawable(String categoryName) {
		Drawable image = null;
		// An unknown key gives a null path, so the asset opened is "categories/null". When the
		// open or decoding fails, the IOException is printed and null is returned.
		String path = imageNameForName(categoryName);
		Context context = MainActivity.getAppContext();
		try {
			InputStream stream = context.getAssets().open("categories/" + path);
			image = Drawable.createFromStream(stream, null);
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return image;
	}

	public static int size() {
		return sharedInstance().getListWithImage().size();
	}

	public static String localizedNameForName(String name) {
		Context context = MainActivity.getAppContext();
		// Looks up a string resource whose name is exactly the key, such as "book". getIdentifier
		// returns 0 when there is none, and getString then throws Resources.NotFoundException.
		int resourceId = context.getResources().getIdentifier(name, "string",
				context.getPackageName());
		return context.getResources().getString(resourceId);
	}

	public static String imageNameForName(String name) {
		return sharedInstance().getListWithImage().get(name);
	}
}
