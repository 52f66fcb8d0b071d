package viewmodel;

/** The navigator under the name the home page knows it by. */
public interface DownloadViewModel extends N2.c_2 {
}
