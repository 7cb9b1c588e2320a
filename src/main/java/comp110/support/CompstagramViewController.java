/*
 * Runs a photo-filter screen: the model's filters fill a combo box, the selected filter processes
 * the model's input, and the output is copied into a WritableImage that the ImageView displays.
 * The magnitude slider sets the current filter's amount and triggers a repaint. Loading a photo
 * replaces the model input and rebuilds the buffer. Saving writes that displayed buffer out as
 * PNG.
 */
package comp110.support;

import comp110.Image;
import comp110.filters.CompstagramModel;
import comp110.filters.Filter;

import java.io.File;

import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.embed.swing.SwingFXUtils;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Slider;
import javafx.scene.image.ImageView;
import javafx.scene.image.WritableImage;
import javafx.stage.FileChooser;

import javax.imageio.ImageIO;

public class CompstagramViewController {
    @FXML
    private ImageView _imageView;
    private WritableImage _image;

    @FXML
    private Button _loadImage;

    @FXML
    private ComboBox<Filter> _filters;

    @FXML
    private Slider _magnitude;

    @FXML
    private Button _saveImage;

    private CompstagramModel _model;
    private Filter _filter;

    public void init(CompstagramModel model) {
        // Attached before any filter is selected, so the setValue in selectFilter also fires this
        // listener for the new filter.
        _magnitude.valueProperty().addListener(this::handleMagnitudeChanged);
        _model = model;
        ObservableList<Filter> items = _filters.getItems();
        for (Filter filter : _model.getFilters()) {
            items.add(filter);
        }
        // With no filters, _filter stays null and repaint draws nothing over the unfiltered input.
        if (items.size() > 0) {
            selectFilter(items.get(0));
        }
        // Runs after selection because the repaint inside selectFilter was skipped while _image
        // was still null.
        loadImage();
    }

    public void loadImage() {
        Image c110Image = _model.getInput();
        // The buffer is sized to the input and first gets its unfiltered pixels; repaint then
        // overwrites them with the filter's output.
        _image = new WritableImage(c110Image.getWidth(), c110Image.getHeight());
        ImageUtils.toJfx(c110Image, _image);
        _imageView.setImage(_image);
        repaint();
    }

    public void handleLoadPhoto(ActionEvent event) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Open an Image");
        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("Images (*.jpg, *.png)", "*.jpg", "*.png", "*.jpeg"));
        File file = fileChooser.showOpenDialog(null);
        if (file != null) {
            // The photo is scaled to fit within SIZE by SIZE, keeping its aspect ratio, then
            // fromJfx centers it on a 512 by 512 canvas: a 1024 by 768 file becomes 512 by 384
            // with a vertical offset of (512 - 384) / 2 = 64.
            javafx.scene.image.Image image = new javafx.scene.image.Image("file:" + file.getAbsolutePath(), ImageUtils.SIZE, ImageUtils.SIZE, true, true);
            _model.setInput(ImageUtils.fromJfx(image));
            loadImage();
        }
    }

    public void handleSwitchSelection(ActionEvent event) {
        selectFilter(_filters.getValue());
    }

    public void handleMagnitudeChanged(ObservableValue<? extends Number> control,
                                       Number oldValue,
                                       Number newValue) {
        _filter.setAmount(newValue.doubleValue());
        repaint();
    }

    public void handleSavePhoto(ActionEvent event) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Save Image");
        fileChooser.setInitialFileName("compstagram.png");
        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("Images (*.png)", "*.png"));
        File saveFile = fileChooser.showSaveDialog(null);
        if (saveFile != null) {
            try {
                // This saves the filtered pixels on screen, not the model's input; a failure is
                // shown in an alert.
                ImageIO.write(SwingFXUtils.fromFXImage(_image, null), "png", saveFile);
            } catch (Exception e) {
                new Alert(Alert.AlertType.ERROR, "Error saving file :(").showAndWait();
            }
        }
    }

    public void selectFilter(Filter filter) {
        _filters.setValue(filter);
        // Assigned before the slider moves, so the listener fired by the next line sets the amount
        // on the new filter, not the previous one.
        _filter = filter;
        _magnitude.setValue(filter.getAmount());
        repaint();
    }

    public void repaint() {
        // Guards the repaint that selectFilter triggers during init before loadImage has created
        // _image.
        if (_filter != null && _image != null) {
            ImageUtils.toJfx(_filter.process(_model.getInput()), _image);
        }
    }
}
