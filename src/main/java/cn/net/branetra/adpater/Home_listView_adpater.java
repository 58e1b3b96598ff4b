/*
 * Builds the rows of a ListView from the knowledge points of the user's chosen exam and subject.
 * Each row shows a point's name, a completion bar and two rates whose colours depend on their
 * value. The constructor finds the matching subject among the base info beans by the exam and
 * subject keys on the application's user info. It keeps that subject's points array and copies it
 * to UtilBean. getCount and getView read that array, and getView takes every colour from the
 * application's colour bean.
 */
package cn.net.branetra.adpater;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.net.branetra.Bean.Get_baseinfoBean;
import cn.net.branetra.Bean.Get_situationBean;
import cn.net.branetra.Bean.UtilBean;
import cn.net.branetra.util.MyApplication;
import cn.net.zhidian.liantigou.R;

import java.util.List;

public class Home_listView_adpater extends BaseAdapter {

	private Context context;
	private Get_baseinfoBean.points[] points;
	private viewHolder viewHolder;
	private MyApplication application;
	private int sum = 0;

	/**
	 * The context's application object must be a MyApplication, or the cast below throws
	 * ClassCastException.
	 */
	public Home_listView_adpater(Context context, List<Get_baseinfoBean> baseinfoBeans) {
		this.context = context;
		this.application = (MyApplication) context.getApplicationContext();
		viewHolder = new viewHolder();
		// 取考试及科目信息
		for (int i = 0; i < baseinfoBeans.size(); i++) {
			// Keeps the last subject whose exam and subject keys both match the user's; the break
			// leaves only the inner loop. With no match, points stays null and the list is empty.
			if (baseinfoBeans.get(i).getK().equals(application.userInfoBean.getExam())) {
				for (int j = 0; j < baseinfoBeans.get(i).getSubjects().length; j++) {
					if (baseinfoBeans.get(i).getSubjects()[j].getK().equals(application.userInfoBean.getSubject())) {
						points = baseinfoBeans.get(i).getSubjects()[j].getPoints();
						// Copies the chosen array to a static field on UtilBean, so other code can
						// read the same points.
						UtilBean.points = points;
						break;
					}
				}
			}

		}

	}

	@Override
	public int getCount() {
		// A null array, meaning no subject matched, gives zero rows.
		return points == null ? 0 : points.length;
	}

	@Override
	public Object getItem(int position) {
		return points[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		sum++;
		if (convertView == null) {
			// Inflation only happens when the ListView has no recycled row to pass in. A reused
			// row still carries its old text and colours, which is why every view below is set
			// again.
			convertView = View.inflate(context, R.layout.item_home_list, null);
		}
		Get_baseinfoBean.points pointsBean = points[position];
		// 进度信息，无进度信息为null
		Get_situationBean.points jinduBean = null;
		// Only the first progress entry is used. A point with no progress data leaves jinduBean
		// null and takes the grey branch.
		if (pointsBean.getPoints1() != null) {
			jinduBean = pointsBean.getPoints1()[0];
		}
		viewHolder.baifenhao1 = convertView.findViewById(R.id.baifenhao1);
		viewHolder.baifenhao2 = convertView.findViewById(R.id.baifenhao2);
		viewHolder.text1 = convertView.findViewById(R.id.text1);
		viewHolder.text2 = convertView.findViewById(R.id.text2);
		viewHolder.title1 = convertView.findViewById(R.id.title1);
		viewHolder.title2 = convertView.findViewById(R.id.title2);
		viewHolder.title3 = convertView.findViewById(R.id.title3);
		viewHolder.progressBar = convertView.findViewById(R.id.progressBar);
		viewHolder.linear_bg = convertView.findViewById(R.id.linear_bg);
		// These base colours are set again on every call. The rate branches below then override
		// the text and percent-sign colours.
		viewHolder.text1.setTextColor(application.getColorBean().getFontcolor_5());
		viewHolder.text2.setTextColor(application.getColorBean().getFontcolor_5());
		viewHolder.title1.setTextColor(application.getColorBean().getFontcolor_4());
		viewHolder.title2.setTextColor(application.getColorBean().getFontcolor_4());
		viewHolder.title3.setTextColor(application.getColorBean().getFontcolor_4());
		viewHolder.linear_bg.setBackgroundDrawable(setTouch_Click());// 按下时变色的背景
		viewHolder.title1.setText(pointsBean.getN());// 知识点名称

		// 无进度：清空比率与进度条并变灰，复用的行不留上一行的数据
		if (jinduBean == null) {
			viewHolder.text1.setText("");
			viewHolder.text2.setText("");
			viewHolder.progressBar.setProgress(0);
			viewHolder.text1.setTextColor(application.getColorBean().getFontcolor_7());
			viewHolder.text2.setTextColor(application.getColorBean().getFontcolor_7());
			viewHolder.baifenhao1.setTextColor(application.getColorBean().getFontcolor_7());
			viewHolder.baifenhao2.setTextColor(application.getColorBean().getFontcolor_7());
		} else {
			// "null" 表示无数据，记为 -1
			int exe_r = jinduBean.getExe_r().equals("null") ? -1 : Integer.parseInt(jinduBean.getExe_r());
			// 错误率：
			int wro_r = jinduBean.getWro_r().equals("null") ? -1 : Integer.parseInt(jinduBean.getWro_r());
			// 完成度
			if (jinduBean.getTot_r().equals("null")) {
				// A value of "null" shows an empty bar. Otherwise the parsed number is set
				// directly, so "35" sets progress 35.
				viewHolder.progressBar.setProgress(0);
			} else {
				viewHolder.progressBar.setProgress(Integer.parseInt(jinduBean.getTot_r()));
			}

			// A rate of -1 is written here and then replaced by "--" below. Any rate string that
			// is neither "null" nor an integer has already thrown NumberFormatException at the
			// parse above.
			viewHolder.text1.setText(exe_r + "");
			viewHolder.text2.setText(wro_r + ""); // 设置错误率 文本

			// Exercise-rate colours: missing or 0 is grey (fontcolor_7), 1 to 69 uses fontcolor_3,
			// and 70 or more uses fontcolor_9. For example, "45" shows 45 in fontcolor_3.
			if (exe_r == -1) {
				viewHolder.text1.setTextColor(application.getColorBean().getFontcolor_7());
				viewHolder.baifenhao1.setTextColor(application.getColorBean().getFontcolor_7());
				viewHolder.text1.setText("--");
			} else if (exe_r == 0) {
				viewHolder.text1.setTextColor(application.getColorBean().getFontcolor_7());
				viewHolder.baifenhao1.setTextColor(application.getColorBean().getFontcolor_7());
			} else if (exe_r > 0 && exe_r < 70) {
				viewHolder.text1.setTextColor(application.getColorBean().getFontcolor_3());
				viewHolder.baifenhao1.setTextColor(application.getColorBean().getFontcolor_3());
			} else if (exe_r >= 70) {
				viewHolder.text1.setTextColor(application.getColorBean().getFontcolor_9());
				viewHolder.baifenhao1.setTextColor(application.getColorBean().getFontcolor_9());
			}
			// 错误率：
			if (wro_r == -1) {
				viewHolder.text2.setTextColor(application.getColorBean().getFontcolor_7());
				viewHolder.baifenhao2.setTextColor(application.getColorBean().getFontcolor_7());
				viewHolder.text2.setText("--");
			} else if (wro_r >= 0 && wro_r < 10) {
				// Error-rate bands: 0 to 9 uses fontcolor_8, 10 to 79 uses fontcolor_3, and 80 or
				// more uses fontcolor_9. Unlike the exercise rate, 0 gets a band colour rather
				// than grey, and "12" shows 12 in fontcolor_3.
				viewHolder.text2.setTextColor(application.getColorBean().getFontcolor_8());
				viewHolder.baifenhao2.setTextColor(application.getColorBean().getFontcolor_8());
			} else if (wro_r >= 10 && wro_r < 80) {
				viewHolder.text2.setTextColor(application.getColorBean().getFontcolor_3());
				viewHolder.baifenhao2.setTextColor(application.getColorBean().getFontcolor_3());
			} else if (wro_r >= 80) {
				viewHolder.text2.setTextColor(application.getColorBean().getFontcolor_9());
				viewHolder.baifenhao2.setTextColor(application.getColorBean().getFontcolor_9());
			}

		}
		return convertView;
	}

	/**
	 * The adapter shares one instance of this holder, and getView looks up its fields again from
	 * convertView on each call.
	 */
	class viewHolder {
		TextView title1;
		TextView text1;
		TextView title2;
		TextView text2;
		TextView title3;
		TextView baifenhao1;
		TextView baifenhao2;
		ProgressBar progressBar;
		LinearLayout linear_bg;
	}

	/**
	 * @return 返回值为设置好selector的背景
	 */
	private Drawable setTouch_Click() {
		StateListDrawable stateListDrawable = new StateListDrawable();
		// The pressed entry must come before the empty state set. StateListDrawable uses the first
		// entry that matches, and an empty set matches every state, so in the reverse order the
		// pressed colour would never show.
		stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(context.getResources().getColor(R.color.light_gray)));
		stateListDrawable.addState(new int[] {}, new ColorDrawable(application.getColorBean().getBgcolor_3()));
		return stateListDrawable;
	}

}
