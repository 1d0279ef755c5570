package cpic.zhiyutong.com.entity;

/**
 * 上传理赔影像 KHT024 的 fileList 一项
 */
public class FileList {

    private String imageName;//影像名称
    private String imagePath;//上传后的路径

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
