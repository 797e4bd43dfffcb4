// Stands in for github.ankushsachdeva.emojicon.EmojiconsPopup of the emojicon popup library
// (github.ankushsachdeva/emojicon), which is not served from Maven Central. Only the members
// AmharicIME calls: a grid of emoji over a backspace button, shown as a PopupWindow.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class EmojiconsPopup extends PopupWindow {

  public interface OnSoftKeyboardOpenCloseListener {
    void onKeyboardOpen(int keyBoardHeight);

    void onKeyboardClose();
  }

  public interface OnEmojiconBackspaceClickedListener {
    void onEmojiconBackspaceClicked(View v);
  }

  private final View rootView;
  private final EmojiconGridView.OnEmojiconClickedListener[] clickedListener =
      new EmojiconGridView.OnEmojiconClickedListener[1];
  private OnEmojiconBackspaceClickedListener backspaceListener;

  public EmojiconsPopup(View rootView, Context context) {
    super(context);
    this.rootView = rootView;
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setBackgroundColor(Color.WHITE);
    content.addView(new EmojiconGridView(context, clickedListener),
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    TextView backspace = new TextView(context);
    backspace.setText("⌫");
    backspace.setTextSize(24);
    backspace.setTextColor(Color.BLACK);
    backspace.setGravity(Gravity.CENTER);
    backspace.setBackgroundColor(Color.LTGRAY);
    backspace.setOnClickListener(v -> {
      if (backspaceListener != null) {
        backspaceListener.onEmojiconBackspaceClicked(v);
      }
    });
    content.addView(backspace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentView(content);
  }

  /** Default size: as wide as the root view's screen and a quarter of its height. */
  public void setSizeForSoftKeyboard() {
    int height = rootView.getResources().getDisplayMetrics().heightPixels / 4;
    setSize(ViewGroup.LayoutParams.MATCH_PARENT, height);
  }

  public void setSize(int width, int height) {
    setWidth(width);
    setHeight(height);
  }

  /** The popup is shown from the input method itself, so there is no other soft keyboard to watch. */
  public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
  }

  public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
    clickedListener[0] = listener;
  }

  public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
    this.backspaceListener = listener;
  }
}
