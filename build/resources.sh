#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, compiles the resources with Debian's aapt, sets aapt's own R
# for the app aside (the committed R.java is compiled) and fails when an id differs from R.java.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res -S stubs/res)
packages=com.google.android.gms.ads
for aar in $t/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    if [ -f "$t/aars/main/$name.aar" ]; then out=$t/classes; else out=$t/test-classes; fi
    [ -f "$dir/classes.jar" ] && (cd "$out" && jar xf "$OLDPWD/$dir/classes.jar")
    [ "$out" = $t/classes ] || continue
    if [ -d "$dir/res" ]; then
        # aapt v1 reads neither of these aapt2 forms
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
            -e '/<attr[^>]*name="android:/ s/ format="[^"]*"//' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$packages" -J $t/generated-sources/r -F $t/resources.ap_
mv $t/generated-sources/r/com/brivavik/ronclenaer/R.java $t/R-aapt.java
ids() {
    awk '/static final class/ { type = $5 }
         /static final int / { split($5, entry, "[=;]"); print type "/" entry[1], entry[2] }' "$1" | sort
}
join <(ids src/main/java/com/brivavik/ronclenaer/R.java) <(ids $t/R-aapt.java) | {
    failed=0
    while read -r key committed built; do
        if [ "$committed" != "$built" ] && grep -rqw "${key#*/}" src/main/res; then
            echo "$key is $built in res but $committed in R.java: pin it in res/values/public.xml"
            failed=1
        fi
    done
    exit $failed
}
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
