/*
 * Holds the exam and subject keys that pick which knowledge points the home list shows.
 */
package cn.net.branetra.Bean;

/**
 * 登录用户信息
 */
public class UserInfoBean {

	private String exam;// 考试
	private String subject;// 科目

	public String getExam() {
		return exam;
	}

	public String getSubject() {
		return subject;
	}

}
