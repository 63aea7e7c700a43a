// Stand-in for the skeleton library (not served by any registry here): while shown, a RecyclerView
// holds `count` copies of a placeholder layout tinted with one colour; hide() gives it back its
// real adapter. Shimmer, angle, duration and frozen are accepted and not animated.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {

    private Skeleton() {
    }

    public static Builder bind(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int layout;
        private int count = 10;
        private int color;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        /**
         * Ignored here; when this is true (its default) the library freezes the RecyclerView's
         * layout while the skeleton shows, while this stub never freezes it.
         */
        public Builder frozen(boolean frozen) {
            return this;
        }

        public SkeletonScreen show() {
            Screen screen = new Screen(this);
            screen.show();
            return screen;
        }
    }

    private static final class Screen implements SkeletonScreen {
        private final Builder builder;

        Screen(Builder builder) {
            this.builder = builder;
        }

        @Override
        public void show() {
            builder.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(builder.layout, parent, false);
                    if (builder.color != 0) {
                        // The colour becomes a flat background here, replacing the layout's own;
                        // in the library it tints only the shimmer highlight.
                        view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), builder.color));
                    }
                    return new RecyclerView.ViewHolder(view) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return builder.count;
                }
            });
        }

        @Override
        public void hide() {
            builder.recyclerView.setAdapter(builder.adapter);
        }
    }
}
