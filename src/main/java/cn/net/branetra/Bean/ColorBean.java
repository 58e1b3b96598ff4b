/*
 * Reads seven colour resources once, when built from a Context, and hands them out as ints through
 * getters; MyApplication builds one in onCreate, and the adapter test compares rendered text
 * colours against it.
 */
package cn.net.branetra.Bean;

import android.content.Context;
import android.content.res.Resources;

import cn.net.zhidian.liantigou.R;

/**
 * 应用配色，取自 colors.xml
 */
public class ColorBean {

	private int fontcolor_3;
	private int fontcolor_4;
	private int fontcolor_5;
	private int fontcolor_7;
	private int fontcolor_8;
	private int fontcolor_9;
	private int bgcolor_3;

	/**
	 * Resolves every colour eagerly from the Context's resources, so the getters need no Context
	 * later and return the values as they were read at construction.
	 */
	public ColorBean(Context context) {
		Resources res = context.getResources();
		fontcolor_3 = res.getColor(R.color.fontcolor_3);
		fontcolor_4 = res.getColor(R.color.fontcolor_4);
		fontcolor_5 = res.getColor(R.color.fontcolor_5);
		fontcolor_7 = res.getColor(R.color.fontcolor_7);
		fontcolor_8 = res.getColor(R.color.fontcolor_8);
		fontcolor_9 = res.getColor(R.color.fontcolor_9);
		bgcolor_3 = res.getColor(R.color.bgcolor_3);
	}

	public int getFontcolor_3() {
		return fontcolor_3;
	}

	public int getFontcolor_4() {
		return fontcolor_4;
	}

	public int getFontcolor_5() {
		return fontcolor_5;
	}

	public int getFontcolor_7() {
		return fontcolor_7;
	}

	public int getFontcolor_8() {
		return fontcolor_8;
	}

	public int getFontcolor_9() {
		return fontcolor_9;
	}

	public int getBgcolor_3() {
		return bgcolor_3;
	}

}
