#!/usr/bin/env bash
# Android resource step for the plain Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every .aar that maven-dependency-plugin copied to target/aar
#  2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them
#  3. rewrites three constructs in the AARs' res that Debian's aapt v1 cannot parse
#  4. runs aapt: R.java for the app package, the app's module packages and every AAR package,
#     plus a binary resources APK for Robolectric
#  5. writes com/android/tools/test_config.properties for Robolectric's binary resource mode
set -euo pipefail

BASEDIR=$1             # ${project.basedir}
TARGET=$2              # ${project.build.directory}
APP_EXTRA_PACKAGES=$3  # colon-separated module packages that get the same R class
APP_PACKAGE=$4         # the R package of the app (the manifest's package is the application id)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AAR_DIR=$TARGET/aar
UNPACKED=$TARGET/aars
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/aapt
TEST_CONFIG_DIR=$TARGET/generated-test-resources/aapt/com/android/tools
APK=$TARGET/resources.apk

extract() {  # extract ARCHIVE DIR
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$UNPACKED" "$GEN" "$TEST_CONFIG_DIR"
mkdir -p "$UNPACKED" "$CLASSES" "$GEN" "$TEST_CONFIG_DIR"

res_args=()
packages=()
for aar in "$AAR_DIR"/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$UNPACKED/$name
  mkdir -p "$dir"
  extract "$aar" "$dir"
  [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$CLASSES"
  for lib in "$dir"/libs/*.jar; do
    [ -f "$lib" ] && extract "$lib" "$CLASSES"
  done
  # the old support library and android.arch AARs only serve ARouter's classes: their res clash with androidx
  case "$name" in support-*|runtime-1.1.1|viewmodel-1.1.1) rm -rf "$dir/res" "$dir/R.txt" ;; esac
  # an R class for every AAR that has resources or sees some (non-empty R.txt)
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    # aapt v1 cannot parse: <id name=".."/>, a format= on a redeclared android: attribute,
    # and a forward @id/ reference inside one layout file.
    for f in "$dir"/res/values*/*.xml; do
      [ -f "$f" ] && sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                               -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$f"
    done
    for f in "$dir"/res/layout*/*.xml; do
      [ -f "$f" ] && sed -i -e 's#"@id/#"@+id/#g' "$f"
    done
  fi
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF"

extra=$(printf '%s\n' "${packages[@]}" $(echo "$APP_EXTRA_PACKAGES" | tr ':' ' ') | sed '/^$/d' | grep -vx "$APP_PACKAGE" | sort -u | paste -sd: -)
extra_args=()
[ -n "$extra" ] && extra_args=(--extra-packages "$extra")
assets_args=()
[ -d "$APP_ASSETS" ] && assets_args=(-A "$APP_ASSETS")

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" \
  -S "$APP_RES" "${res_args[@]}" \
  "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --custom-package "$APP_PACKAGE" \
  "${extra_args[@]}" \
  -J "$GEN" \
  -F "$APK"

# Robolectric 4.18.1 reads these three keys; resources and assets come from the APK
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  echo "android_custom_package=$APP_PACKAGE"
} > "$TEST_CONFIG_DIR/test_config.properties"
echo "R.java for: $APP_PACKAGE:$extra"
