#!/usr/bin/env bash
# Runs from the pom (generate-sources). Does what the Android Gradle plugin would:
#  - unzips each AAR of target/libraries.txt, puts its classes into target/classes;
#  - patches a copy of each library's res for Debian's aapt (v1) and packages the app's resources
#    with them into target/resources.ap_, writing R into target/generated-sources/r;
#  - gives each library package a small R whose inner classes extend the app's R;
#  - links the compiled sources (src/main/java and the library stand-ins in stubs/java, less the
#    pom's excluded.sources) into target/generated-sources/app;
#  - writes the config that Robolectric reads to find the manifest and the resources.
set -euo pipefail
target=$1
excluded=${2:-}
base=$(cd "$(dirname "$0")/.." && pwd)
pkg=com.ixdevia.microless
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/aar" "$target/classes"
libres=()
libpkgs=()
tr ':' '\n' < "$target/libraries.txt" | while read -r lib; do
  case "$lib" in *.aar) ;; *) continue ;; esac
  name=$(basename "$lib" .aar)
  dir=$target/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$lib" -d "$dir"
    # sdp/ssp ship an empty classes.jar: a warning from unzip must not stop the build.
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true; fi
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true; }
    done
    if [ -d "$dir/res" ]; then
      # aapt v1: <id name=""/> is unknown, format= may not be given again on android: attrs, and a
      # layout may only name an id that is declared somewhere it can see.
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g'
      find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
done

# AARs that only the tests use (Robolectric's): their classes go on the test classpath.
mkdir -p "$target/test-classes"
tr ':' '\n' < "$target/test-libraries.txt" | grep '\.aar$' | grep -vxF -f <(tr ':' '\n' < "$target/libraries.txt") \
  | while read -r lib; do
    unzip -q -p "$lib" classes.jar > "$target/test-aar.jar"
    unzip -q -o "$target/test-aar.jar" -d "$target/test-classes" -x 'META-INF/*' 2>/dev/null || true
  done
rm -f "$target/test-aar.jar"

for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && libres+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${libres[@]}" "${assets[@]}" -I "$framework" -J "$gen" \
  -F "$target/resources.ap_"

# The app's R stays constant (switch on R.id compiles); its inner classes may be extended.
appr=$gen/${pkg//.//}/R.java
sed -i -e 's/public static final class /public static class /' "$appr"
classes=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$appr")
for p in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  [ "$p" = "$pkg" ] && continue
  dir=$gen/${p//.//}
  mkdir -p "$dir"
  {
    echo "package $p;"
    echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $pkg.R.$c {}"; done
    echo "}"
  } > "$dir/R.java"
done

# The sources that are compiled: everything not on the pom's exclude list.
app=$target/generated-sources/app
rm -rf "$app"
mkdir -p "$app"
printf '%s\n' $excluded | sort -u > "$target/excluded.txt"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - "$target/excluded.txt" | while read -r f; do
    mkdir -p "$app/$(dirname "$f")"
    ln -s "$base/src/main/java/$f" "$app/$f"
  done
if [ -d "$base/stubs/java" ]; then
  (cd "$base/stubs/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
    mkdir -p "$app/$(dirname "$f")"
    ln -s "$base/stubs/java/$f" "$app/$f"
  done
fi

config=$target/generated-test-resources/config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
EOF
