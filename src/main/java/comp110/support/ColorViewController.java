/*
 * Lets three sliders edit the red, green and blue channels of a caller's comp110.Color and shows
 * the result in a swatch rectangle. init must run after the FXML fields are injected; it pushes
 * the color's channels into the sliders before attaching listeners, so those first setValue calls
 * write nothing back. After that, each slider change writes its channel into the color and
 * repaints the swatch.
 */
package comp110.support;

import comp110.Color;

import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.scene.control.Slider;
import javafx.scene.shape.Rectangle;

public class ColorViewController {
    @FXML
    private Slider _red;

    @FXML
    private Slider _green;

    @FXML
    private Slider _blue;

    @FXML
    private Rectangle _swatch;

    /**
     * Shared with the caller and changed in place, so edits show up wherever that object is used.
     */
    private Color _color;

    public void init(Color color) {
        _color = color;
        _red.setValue(_color.getRed());
        _red.valueProperty().addListener(this::redChanged);
        _green.setValue(_color.getGreen());
        _green.valueProperty().addListener(this::greenChanged);
        _blue.setValue(_color.getBlue());
        _blue.valueProperty().addListener(this::blueChanged);
        updateSwatch();
    }

    public void redChanged(ObservableValue<? extends Number> control, Number oldValue, Number newValue) {
        _color.setRed(newValue.doubleValue());
        updateSwatch();
    }

    public void greenChanged(ObservableValue<? extends Number> control, Number oldValue, Number newValue) {
        _color.setGreen(newValue.doubleValue());
        updateSwatch();
    }

    public void blueChanged(ObservableValue<? extends Number> control, Number oldValue, Number newValue) {
        _color.setBlue(newValue.doubleValue());
        updateSwatch();
    }

    public void updateSwatch() {
        // Color.color rejects channels outside 0.0 to 1.0, so the sliders and _color must stay in
        // that range; alpha is fixed at opaque.
        javafx.scene.paint.Color swatchColor = javafx.scene.paint.Color.color(_color.getRed(), _color.getGreen(), _color.getBlue(), 1);
        _swatch.setFill(swatchColor);
    }
}
