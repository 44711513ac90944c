/*
 * Shares one grid image to Instagram on tap and keeps an order: only the tile at lastIndex + 1 or
 * at lastIndex may be shared. After a share attempt it marks the holder done and may lower the
 * adapter's lastIndex, which GridImageAdapter reads on later binds.
 */
package gallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import utils.ShareHelper;

public class ShareClickListener implements View.OnClickListener {

    public final int position;
    public final GridImageAdapter.GridViewHolder viewHolder;
    public final GridImageAdapter adapter;

    public ShareClickListener(GridImageAdapter adapter, int position, GridImageAdapter.GridViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Only the next image in order, or the one just shared, may be shared
        if (position == adapter.lastIndex + 1 || position == adapter.lastIndex) {
            ShareHelper shareHelper = adapter.shareHelper;
            File file = adapter.files.get(position);
            // When Instagram is absent only a toast shows, but the code below still marks the tile
            // done and moves lastIndex.
            if (adapter.instagramInstalled) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage("com.instagram.android");
                // The authority is the package name plus .provider. It must match a FileProvider
                // declared for the app, or getUriForFile fails.
                intent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(shareHelper.context, shareHelper.context.getPackageName() + ".provider", file));
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                shareHelper.context.startActivity(intent);
            } else {
                Toast.makeText(shareHelper.context, "Instagram is not Installed", Toast.LENGTH_SHORT).show();
            }
            viewHolder.numberText.setVisibility(View.GONE);
            viewHolder.doneIcon.setVisibility(View.VISIBLE);
            // With 9 files lastIndex starts at 8. Tapping position 8 lowers it to 7, and tapping 8
            // again equals lastIndex + 1, so it stays at 7.
            if (position != adapter.lastIndex + 1)
                adapter.lastIndex--;
        } else {
            Toast.makeText(adapter.context, "Share image number vise", Toast.LENGTH_SHORT).show();
        }
    }
}
