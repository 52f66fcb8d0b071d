// Stand-in name for Arrangement.Horizontal (values are standin.ui.Arrange).
package layout;

public interface HorizontalArrangement extends q.b_2 {
}
