/*
 * Concrete Page holding two non-null Integer cursor values, page and next, created only via its
 * Builder or from a Parcel since both constructors are private. The Builder tracks set properties
 * in a BitSet and reports missing ones before the constructor's null checks; the Parcel path
 * writes page then next and reads them back in that order.
 */
package com.ls.android.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcel_Page extends Page {
    private static final ClassLoader CL = AutoParcel_Page.class.getClassLoader();

    private final Integer page;
    private final Integer next;

    private AutoParcel_Page(
        Integer page,
        Integer next) {
        // Boxed Integers allow null, so it must be rejected here; callers that unbox page(), such
        // as nextPage, rely on this.
        if (page == null) {
            throw new NullPointerException("Null page");
        }
        this.page = page;
        if (next == null) {
            throw new NullPointerException("Null next");
        }
        this.next = next;
    }

    @Override
    public Integer page() {
        return page;
    }

    @Override
    public Integer next() {
        return next;
    }

    @Override
    public String toString() {
        return "Page{"
             + "page=" + page + ", "
             + "next=" + next
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Page) {
            Page that = (Page) o;
            // Integer.equals compares values, so two pages with the same numbers are equal even
            // when the boxes are different objects.
            return this.page.equals(that.page())
                 && this.next.equals(that.next());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;

        h *= 1000003;
        // Integer.hashCode is the int value itself, so page 1 feeds 1 into the mix.
        h ^= this.page.hashCode();
        h *= 1000003;
        h ^= this.next.hashCode();

        return h;
    }

    private AutoParcel_Page(Parcel in) {
        // Casts each read back to Integer; a parcel holding null for either field fails the null
        // check.
        this(
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(page);
        dest.writeValue(next);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcel_Page> CREATOR = new Parcelable.Creator<AutoParcel_Page>() {
        @Override
        public AutoParcel_Page createFromParcel(Parcel in) {
            return new AutoParcel_Page(in);
        }

        @Override
        public AutoParcel_Page[] newArray(int size) {
            return new AutoParcel_Page[size];
        }
    };

    static final class Builder extends Page.Builder {
        private final BitSet set$ = new BitSet();
        private Integer page;
        private Integer next;

        Builder() {
        }

        /**
         * Copies both values so a builder seeded from an existing Page builds without further
         * calls.
         */
        Builder(Page source) {
            page(source.page());
            next(source.next());
        }

        @Override
        public Page.Builder page(Integer page) {
            this.page = page;
            set$.set(0);
            return this;
        }

        @Override
        public Page.Builder next(Integer next) {
            this.next = next;
            set$.set(1);
            return this;
        }

        @Override
        public Page build() {
            // Example: Page.builder().page(1).build() leaves bit 1 clear and throws "Missing
            // required properties: next".
            if (set$.cardinality() < 2) {
                String[] propertyNames = {"page", "next"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            Page result = new AutoParcel_Page(
                page,
                next);
            return result;
        }
    }

}
