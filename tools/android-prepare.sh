#!/usr/bin/env bash
# What Android's build does before javac, done with Debian's aapt v1:
# unpacks the AARs that Maven copied (classes into the class path, res into the aapt run),
# compiles the app's resources into R.java and a resource apk, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/android
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages=()
unpack() { # aar, dir for its classes
  local aar=$1 classes=$2 only=${3:-} name dir
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; done
  [ -n "$only" ] && return 0
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not take three aapt2 forms: rewrite them in the unpacked copy only
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ { /name="android:/ s# format="[^"]*"##g }' {} +
    # RoundedImageView's styleable declares its attrs with no format, which aapt v1 refuses
    sed -i -E 's#<attr name="(riv_[a-z_]*)"/>#<attr name="\1" format="reference|dimension|color|boolean"/>#g' "$dir/res/values/values.xml" 2>/dev/null || true
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  local pkg
  pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  return 0
}

for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
# test-only AARs (androidx.test): classes only, and none that shadows a main AAR (same group and name) in another version
for aar in "$target"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  ls "$target/aars/main/${name%-*}"-[0-9]*.aar >/dev/null 2>&1 || unpack "$aar" "$target/test-classes" classes-only
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$out/resources.apk"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.tellerel.core
EOF
