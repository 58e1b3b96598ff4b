/*
 * Robolectric tests for Home_listView_adpater. Each test builds the adapter from a JSON list of
 * exams while the user info names exam e1 and subject s2. The tests check which points are kept
 * and how a row binds its title, progress and two rates. They also check which ColorBean colour
 * each rate band takes. A row is rebound by passing an earlier view back as convertView.
 */
package cn.net.branetra.adpater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.net.branetra.Bean.ColorBean;
import cn.net.branetra.Bean.Get_baseinfoBean;
import cn.net.branetra.Bean.UserInfoBean;
import cn.net.branetra.Bean.UtilBean;
import cn.net.branetra.util.MyApplication;
import cn.net.zhidian.liantigou.R;

@RunWith(RobolectricTestRunner.class)
public class Home_listView_adpaterTest {

	/**
	 * Gson parses fromJson input leniently, so the single-quoted JSON with unquoted keys used in
	 * these tests is accepted.
	 */
	private final Gson gson = new Gson();
	private MyApplication app;
	private ColorBean color;

	@Before
	public void setUp() {
		app = (MyApplication) RuntimeEnvironment.getApplication();
		// The adapter selects points by these keys, so every fixture below needs exam e1 with
		// subject s2 to produce rows.
		app.userInfoBean = gson.fromJson("{exam:'e1',subject:'s2'}", UserInfoBean.class);
		color = app.getColorBean();
	}

	/**
	 * Parses a JSON array of exams and passes them in their given order, with the application as
	 * Context.
	 */
	private Home_listView_adpater adapter(String baseinfo) {
		return new Home_listView_adpater(app, Arrays.asList(gson.fromJson(baseinfo, Get_baseinfoBean[].class)));
	}

	/**
	 * Checks a rate's text and requires the same colour on both that text and its baifenhao view.
	 */
	private void assertRate(View row, int text, int baifenhao, String shown, int colour) {
		TextView rate = row.findViewById(text);
		assertEquals(shown, rate.getText().toString());
		assertEquals(colour, rate.getCurrentTextColor());
		assertEquals(colour, ((TextView) row.findViewById(baifenhao)).getCurrentTextColor());
	}

	// 取用户考试及科目的知识点，并显示一行
	@Test
	public void keepsUserSubjectPointsAndBindsRow() {
		// Only e1/s2 counts: s1 in e1 and s2 under exam e2 are both ignored, which leaves two
		// points.
		Home_listView_adpater adapter = adapter("[{k:'e1',subjects:[{k:'s1',points:[{n:'x'}]},"
				+ "{k:'s2',points:[{n:'函数',points1:[{exe_r:'45',wro_r:'20',tot_r:'60'}]},{n:'数列'}]}]},"
				+ "{k:'e2',subjects:[{k:'s2',points:[{n:'y'}]}]}]");
		assertEquals(2, adapter.getCount());
		assertEquals("数列", ((Get_baseinfoBean.points) adapter.getItem(1)).getN());
		// The element at index 1 of UtilBean.points must be the very object the adapter returns.
		assertSame(UtilBean.points[1], adapter.getItem(1));
		// Item ids equal the position.
		assertEquals(1, adapter.getItemId(1));
		View row = adapter.getView(0, null, null);
		assertEquals("函数", ((TextView) row.findViewById(R.id.title1)).getText().toString());
		// tot_r 60 becomes the progress value, and exe_r and wro_r become the two rate texts.
		assertEquals(60, ((ProgressBar) row.findViewById(R.id.progressBar)).getProgress());
		assertRate(row, R.id.text1, R.id.baifenhao1, "45", color.getFontcolor_3());
		assertRate(row, R.id.text2, R.id.baifenhao2, "20", color.getFontcolor_3());
		// e1 has no subject s9, so the adapter yields zero rows instead of failing.
		assertEquals(0, adapter("[{k:'e1',subjects:[{k:'s9',points:[{n:'x'}]}]}]").getCount());
	}

	// 各段的边界、"null"、无进度及按下的背景
	@Test
	public void rowRules() {
		// Five points, one per case: a sits just below the bands at 69 and 10, b holds the literal
		// "null", c holds zero and a single digit, d sits at 70 and 80, and e has no points1.
		Home_listView_adpater adapter = adapter("[{k:'e1',subjects:[{k:'s2',points:["
				+ "{n:'a',points1:[{exe_r:'69',wro_r:'10',tot_r:'50'}]},"
				+ "{n:'b',points1:[{exe_r:'null',wro_r:'null',tot_r:'null'}]},"
				+ "{n:'c',points1:[{exe_r:'0',wro_r:'9',tot_r:'0'}]},"
				+ "{n:'d',points1:[{exe_r:'70',wro_r:'80',tot_r:'90'}]},{n:'e'}]}]}]");
		View row = adapter.getView(0, null, null);
		assertRate(row, R.id.text1, R.id.baifenhao1, "69", color.getFontcolor_3());
		assertRate(row, R.id.text2, R.id.baifenhao2, "10", color.getFontcolor_3());
		// The return value is ignored, so the test relies on getView rebinding the passed
		// convertView in place.
		adapter.getView(1, row, null);
		assertEquals(0, ((ProgressBar) row.findViewById(R.id.progressBar)).getProgress());
		// The string "null" shows as "--" in fontcolor_7 and leaves progress at 0.
		assertRate(row, R.id.text1, R.id.baifenhao1, "--", color.getFontcolor_7());
		assertRate(row, R.id.text2, R.id.baifenhao2, "--", color.getFontcolor_7());
		adapter.getView(2, row, null);
		// An exercise rate of 0 takes fontcolor_7 and an error rate of 9 takes fontcolor_8, while
		// 69 and 10 above took fontcolor_3.
		assertRate(row, R.id.text1, R.id.baifenhao1, "0", color.getFontcolor_7());
		assertRate(row, R.id.text2, R.id.baifenhao2, "9", color.getFontcolor_8());
		adapter.getView(3, row, null);
		// At 70 and 80 both rates switch to fontcolor_9, so 70 is the first exercise value in that
		// band.
		assertRate(row, R.id.text1, R.id.baifenhao1, "70", color.getFontcolor_9());
		assertRate(row, R.id.text2, R.id.baifenhao2, "80", color.getFontcolor_9());
		View dim = adapter.getView(4, row, null);
		assertEquals(0, ((ProgressBar) dim.findViewById(R.id.progressBar)).getProgress());
		// With points1 absent, both rates are blank in fontcolor_7 and progress stays 0.
		assertRate(dim, R.id.text1, R.id.baifenhao1, "", color.getFontcolor_7());
		assertRate(dim, R.id.text2, R.id.baifenhao2, "", color.getFontcolor_7());
		Drawable bg = dim.findViewById(R.id.linear_bg).getBackground();
		// The row background depends on state: pressed gives light_gray and the empty state gives
		// bgcolor_3.
		bg.setState(new int[] { android.R.attr.state_pressed });
		assertEquals(app.getResources().getColor(R.color.light_gray), ((ColorDrawable) bg.getCurrent()).getColor());
		bg.setState(new int[0]);
		assertEquals(color.getBgcolor_3(), ((ColorDrawable) bg.getCurrent()).getColor());
	}

}
