/*
 * Holds an image name, a local path, an upload path and an int upload status. The status is a
 * primitive, so it reads 0 until setUploadStatus runs, while the three String fields read null
 * until set.
 */
package cpic.zhiyutong.com.entity;

public class UploadImageEntity {

	private String imageName;
	private String loaclFilePath;
	private String uploadFilePath;
	private int    uploadStatus;
	public String getImageName() {
		return imageName;
	}
	public String getLoaclFilePath() {
		return loaclFilePath;
	}
	public String getUploadFilePath() {
		return uploadFilePath;
	}
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	public void setLoaclFilePath(String loaclFilePath) {
		this.loaclFilePath = loaclFilePath;
	}
	public void setUploadFilePath(String uploadFilePath) {
		this.uploadFilePath = uploadFilePath;
	}
	public void setUploadStatus(int uploadStatus){
		this.uploadStatus = uploadStatus;
	}
	
	/**
	 * 获取拍摄下来的图片的上传状态
	 */
	public int getUploadStatus(){
		return uploadStatus;
	}
}
