/*
 * Displays a comp110 Image by converting it once into a new JavaFX image when init is called.
 */
package comp110.support;

import comp110.Image;

import javafx.fxml.FXML;
import javafx.scene.image.ImageView;

public class ImageViewController {
    @FXML
    private ImageView _imageView;

    public void init(Image image) {
        _imageView.setImage(ImageUtils.toJfx(image));
    }
}
