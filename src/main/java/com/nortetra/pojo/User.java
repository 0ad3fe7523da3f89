/*
 * Holds one player's id and five profile values; the constructor fixes the id, which has no
 * setter, and passes the rest to setInfo, which replaces all five together.
 */
package com.nortetra.pojo;

/**
 * A player as the server knows it.
 */
public class User {
	private int id;
	private String nickName;
	private byte sex;
	private int age;
	private String email;
	private String phone;

	public User(int id, String nickName, byte sex, int age, String email, String phone) {
		this.id = id;
		setInfo(nickName, sex, age, email, phone);
	}

	/**
	 * True when all five equal the user's; two nulls are equal.
	 */
	public boolean infoIsSame(String nickName, int sex, int age, String email, String phone) {
		// sex arrives as an int and this.sex is widened from byte, so a stored -1 matches -1 but
		// not 255.
		return same(this.nickName, nickName) && this.sex == sex && this.age == age
				&& same(this.email, email) && same(this.phone, phone);
	}

	private static boolean same(String a, String b) {
		// Null-safe: null equals only null, and otherwise String.equals decides.
		return a == null ? b == null : a.equals(b);
	}

	public void setInfo(String nickName, byte sex, int age, String email, String phone) {
		this.nickName = nickName;
		this.sex = sex;
		this.age = age;
		this.email = email;
		this.phone = phone;
	}

	public int getId() {
		return id;
	}
	public String getNickName() {
		return nickName;
	}
	public byte getSex() {
		return sex;
	}
	public int getAge() {
		return age;
	}
	public String getEmail() {
		return email;
	}
	public String getPhone() {
		return phone;
	}
}
