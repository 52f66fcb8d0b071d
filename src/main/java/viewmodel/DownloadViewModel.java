package viewmodel;

/** The navigator under the name the home page knows it by. */
public interface DownloadViewModel extends navigation.Navigator {
}
