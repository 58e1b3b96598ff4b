/*
 * Static holder that the adapter fills, sharing the objects it returns.
 */
package cn.net.branetra.Bean;

public class UtilBean {

	// 当前科目的知识点
	public static Get_baseinfoBean.points[] points;

}
