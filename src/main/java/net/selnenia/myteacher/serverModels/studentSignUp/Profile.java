/*
 * Holds one tagged profile entry for the sign-up JSON: a tag naming the field, a value of any type
 * T and a private flag. Gson maps each field to the capitalized key in its annotation.
 */
package net.selnenia.myteacher.serverModels.studentSignUp;

import com.google.gson.annotations.SerializedName;

public class Profile<T> {

	@SerializedName("IsPrivate")
	private boolean isPrivate;

	@SerializedName("Tag")
	private String tag;

	@SerializedName("Value")
	private T value;

	public String getTag() {
		return tag;
	}

	public T getValue() {
		return value;
	}

	public boolean isIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setValue(T value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return
				"Profile{" +
						"value = '" + value + '\'' +
						",tag = '" + tag + '\'' +
						",isPrivate = '" + isPrivate + '\'' +
						"}";
	}
}
