/*
 * Inflates or wraps the fragment_drama_episodes_page layout and exposes its FrameLayout root and
 * the RecyclerView under id rv_episodes as typed fields. Both inflate overloads end in bind. bind
 * looks up the RecyclerView beneath the given root and either builds the binding or throws a
 * NullPointerException naming the id it could not find.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

public final class FragmentDramaEpisodesPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEpisodes;

  private FragmentDramaEpisodesPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvEpisodes) {
    this.rootView = rootView;
    this.rvEpisodes = rvEpisodes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaEpisodesPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a parent and is never
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaEpisodesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply the root's
    // layout params while attaching stays under this method's control. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_drama_episodes_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaEpisodesPageBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_episodes;
      // findViewById searches rootView and all its descendants, so the RecyclerView may sit at any
      // depth below the root.
      RecyclerView rvEpisodes = (RecyclerView) rootView.findViewById(id);
      if (rvEpisodes == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDramaEpisodesPageBinding((FrameLayout) rootView, rvEpisodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.decrypt with the full resource name of the failed
    // id appended.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
