/*
 * Application subclass that builds the shared ColorBean once at startup and carries the logged-in
 * user's info for screens to read.
 */
package cn.net.branetra.util;

import android.app.Application;

import cn.net.branetra.Bean.ColorBean;
import cn.net.branetra.Bean.UserInfoBean;

public class MyApplication extends Application {

	// 登录用户信息，由登录处设置
	public UserInfoBean userInfoBean;
	private ColorBean colorBean;

	@Override
	public void onCreate() {
		super.onCreate();
		// Until onCreate runs, getColorBean() returns null.
		colorBean = new ColorBean(this);
	}

	public ColorBean getColorBean() {
		return colorBean;
	}

}
