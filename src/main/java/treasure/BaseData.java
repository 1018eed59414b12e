/*
 * Holds a response's status code, raw content and message, where success means status 1.
 */
package treasure;

public class BaseData {
	public static final int STATUS_SUCCESS = 1;
	public static final int STATUS_ERROR = -50;

	protected int status;
	protected String content;
	protected String msg;

	public BaseData() {
	}

	/**
	 * A null source gives STATUS_ERROR with empty content and message instead of throwing;
	 * otherwise the three fields are copied by reference.
	 */
	public BaseData(BaseData mData) {
		if (mData == null) {
			status = STATUS_ERROR;
			content = "";
			msg = "";
		} else {
			status = mData.status;
			content = mData.content;
			msg = mData.msg;
		}
	}

	public String getContent() {
		return content;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public boolean isSuccess() {
		return status == 1;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "BaseData{" +
			"status=" + status +
			", content='" + content + '\'' +
			", msg='" + msg + '\'' +
			'}';
	}
}
