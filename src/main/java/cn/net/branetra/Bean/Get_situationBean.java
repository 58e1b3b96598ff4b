/*
 * Holds one knowledge point's rate figures as strings, nested under Get_baseinfoBean.points.
 */
package cn.net.branetra.Bean;

/**
 * get_situation 返回的做题情况
 */
public class Get_situationBean {

	public static class points {
		/**
		 * Kept as text: the adapter test passes numerals and the literal "null".
		 */
		private String exe_r;// 练习率
		private String wro_r;// 错误率
		private String tot_r;// 完成度

		public String getExe_r() {
			return exe_r;
		}

		public String getWro_r() {
			return wro_r;
		}

		public String getTot_r() {
			return tot_r;
		}
	}

}
