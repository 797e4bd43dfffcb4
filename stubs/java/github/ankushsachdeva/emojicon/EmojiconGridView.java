// Stands in for github.ankushsachdeva.emojicon.EmojiconGridView of the emojicon popup library
// (github.ankushsachdeva/emojicon), which is not served from Maven Central.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

/** A grid of emoji; a tap reports the emoji to the listener. */
public class EmojiconGridView extends GridView {

  public interface OnEmojiconClickedListener {
    void onEmojiconClicked(Emojicon emojicon);
  }

  static final String[] EMOJI = {
      "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😉", "😊", "😍", "😘", "😎",
      "🤔", "😐", "😴", "😢", "😭", "😡", "😱", "🥳", "👍", "👎", "👏", "🙏",
      "💪", "👋", "🤝", "✌", "❤", "💔", "🔥", "⭐", "🎉", "🎁", "☕", "🍕",
      "⚽", "🌹", "🌞", "🇪🇹"};

  public EmojiconGridView(Context context, OnEmojiconClickedListener[] listener) {
    super(context);
    setNumColumns(8);
    setBackgroundColor(Color.WHITE);
    setAdapter(new ArrayAdapter<String>(context, 0, EMOJI) {
      @Override
      public android.view.View getView(int position, android.view.View convertView,
          android.view.ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView
            : new TextView(getContext());
        cell.setText(getItem(position));
        cell.setTextSize(26);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        return cell;
      }
    });
    setOnItemClickListener((parent, view, position, id) -> {
      if (listener[0] != null) {
        listener[0].onEmojiconClicked(new Emojicon(EMOJI[position]));
      }
    });
  }
}
