// Stands in for github.ankushsachdeva.emojicon.emoji.Emojicon of the emojicon popup library
// (github.ankushsachdeva/emojicon), which is not served from Maven Central.
package github.ankushsachdeva.emojicon.emoji;

/** One emoji, as reported to OnEmojiconClickedListener. */
public class Emojicon {

  private final String emoji;

  public Emojicon(String emoji) {
    this.emoji = emoji;
  }

  public String getEmoji() {
    return emoji;
  }
}
