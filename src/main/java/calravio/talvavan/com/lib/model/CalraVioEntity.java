package calravio.talvavan.com.lib.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One block of materials of a location (tab): its material items, each a title, an image and
 * extra settings as a JSON text.
 */
public class CalraVioEntity implements Serializable {

    private List<MaterialBean> material = new ArrayList<>();

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public void setMaterial(List<MaterialBean> material) {
        this.material = material;
    }

    public static class MaterialBean implements Serializable {
        private String title;
        private String img_url;
        private String extend_info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getExtend_info() {
            return extend_info;
        }

        public void setExtend_info(String extend_info) {
            this.extend_info = extend_info;
        }
    }
}
