// Stand-in for material3 Text under ProfilePage's name (Texts.text is Text.text).
package material;

public final class Texts extends Text {
}
