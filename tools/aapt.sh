#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt (run by Maven at generate-sources): unpacks the AARs
# that Maven resolved, pins every id of the checked-in R classes through a generated public.xml,
# writes the R classes of the libraries, resources.ap_, the class paths that javac takes and the
# test_config.properties through which Robolectric finds the manifest and the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
APP_R=src/main/java/rk/android/app/dynamic/wallpaper/R.java
RECYCLERVIEW_R=src/main/java/androidx/recyclerview/R.java
rm -rf "$T/aar" "$T/aar-classes" "$T/pinned" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/pinned/values" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# Unpack each AAR in class path order. aapt v1 reads neither resource folders for API 30 and up nor
# a few newer forms, which are rewritten without changing their meaning.
res=()
packages=()
i=0
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
    d=$T/aar/$i
    i=$((i + 1))
    unzip -q -o "$aar" -d "$d" -x 'res/*-v3[0-9]*' 2>/dev/null
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/aar-classes" -x 'META-INF/*' 2>/dev/null; fi
    if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's|<id name="([^"]+)"/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done

# public.xml pins each name of the two checked-in R classes to its id (styles stand there with '_'
# for '.'), and the library attrs that only the app's styleables name. Every other resource type
# gets a type id of its own, as aapt wants type 0x01 to be attr or unused. Pinned ids are declared,
# since public.xml is read before the layouts that make them.
awk '
    /static final class/ { type = $5; next }
    function pin(t, name, id) {
        if ((t, name) in seen) return
        seen[t, name] = 1
        printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, name, id
        if (t == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", name
    }
    type != "styleable" && match($0, /int [A-Za-z0-9_]+ *= *0x[0-9a-f]+/) {
        split(substr($0, RSTART + 4, RLENGTH - 4), kv, / *= */)
        if (type == "style") gsub(/_/, ".", kv[1])
        pin(type, kv[1], kv[2])
    }
    type == "styleable" && match($0, /int\[\] [A-Za-z]+=\{[^}]*\}/) {
        s = substr($0, RSTART + 6, RLENGTH - 7)
        split(s, parts, "=\\{")
        n = split(parts[2], ids, /, */)
        for (k = 1; k <= n; k++) styleable[parts[1], k - 1] = ids[k]
    }
    type == "styleable" && match($0, /int [A-Za-z]+_[A-Za-z0-9_]+=[0-9]+;/) {
        s = substr($0, RSTART + 4, RLENGTH - 5)
        split(s, kv, "=")
        u = index(kv[1], "_")
        attr = substr(kv[1], u + 1)
        id = styleable[substr(kv[1], 1, u - 1), kv[2]]
        if (attr !~ /^android_/ && id ~ /^0x7f/) late[attr] = id
    }
    END {
        for (a in late) pin("attr", a, late[a])
        split("anim:02 animator:05 bool:0b integer:0c interpolator:0e plurals:11 raw:14 transition:16", pads, " ")
        for (p in pads) {
            split(pads[p], tp, ":")
            printf "    <public-padding type=\"%s\" name=\"padding_%s\" start=\"0x7f%s0000\" end=\"0x7f%s0000\"/>\n", tp[1], tp[1], tp[2], tp[2]
        }
    }
' "$APP_R" "$RECYCLERVIEW_R" | { echo '<resources>'; cat; echo '</resources>'; } > "$T/pinned/values/public.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res -S "$T/pinned" "${res[@]}" --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
# The checked-in R classes are compiled as they are.
rm -f "$T/generated-sources/r/${APP_R#src/main/java/}" "$T/generated-sources/r/${RECYCLERVIEW_R#src/main/java/}"

{
    echo "compile.classpath=$T/classes:$T/aar-classes:$(cat "$T/compile-jars.txt")"
    echo "test.classpath=$T/test-classes:$T/classes:$T/aar-classes:$(cat "$T/test-jars.txt")"
} > "$T/classpath.properties"
{
    echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$T/resources.ap_"
    echo "android_custom_package=rk.android.app.dynamic.wallpaper"
} > "$T/test-classes/com/android/tools/test_config.properties"
