/*
 * Gson-mapped shape of one exam from get_baseinfo: an exam key holds subjects by key, and each
 * subject holds its knowledge points.
 */
package cn.net.branetra.Bean;

/**
 * get_baseinfo 返回的一场考试
 */
public class Get_baseinfoBean {

	private String k;
	private subjects[] subjects;

	public String getK() {
		return k;
	}

	public subjects[] getSubjects() {
		return subjects;
	}

	public static class subjects {
		private String k;
		private points[] points;

		public String getK() {
			return k;
		}

		public points[] getPoints() {
			return points;
		}
	}

	// 知识点
	public static class points {
		private String n;// 名称
		/**
		 * The array type comes from Get_situationBean; the adapter test supplies a one-element
		 * array here for a point's rates.
		 */
		private Get_situationBean.points[] points1;// 进度，无则为 null

		public String getN() {
			return n;
		}

		public Get_situationBean.points[] getPoints1() {
			return points1;
		}
	}

}
