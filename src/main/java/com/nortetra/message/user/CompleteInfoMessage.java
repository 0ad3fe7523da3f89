/*
 * Sends a user's profile: decode puts the id and five profile fields into the map, and encode
 * reads one boolean into ok; the getters return the values set before sending, not values from the
 * reply.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Sends the user's own info; the reply says whether the server took it.
 */
public class CompleteInfoMessage extends AbstractMessage {
	private int userId;
	private String nickName;
	private byte sex;
	private int age;
	private String email;
	private String phone;
	private boolean ok;

	public CompleteInfoMessage() {
		super(3);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("nickName", nickName);
		// sex is a byte, so the map gets a Byte here, while userId and age go in as Integers.
		map.put("sex", sex);
		map.put("age", age);
		map.put("email", email);
		map.put("phone", phone);
	}

	@Override
	public void encode(IoBuffer in) {
		// Only this boolean comes back; the profile fields keep the values set for the request.
		ok = in.getBoolean();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setSex(byte sex) {
		this.sex = sex;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setPhone(String phone) {
		this.phone = phone;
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
	public boolean isOk() {
		return ok;
	}
}
